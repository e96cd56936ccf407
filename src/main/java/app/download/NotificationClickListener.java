/*
 * Click handler for NotificationActivity whose action is fixed at construction by variant. Variant
 * 0 finishes the activity, and every other value, including 1 and 2, calls launchMainFromKeyguard.
 */
package app.download;

import android.view.View;

import com.garralia.downloader.video.mp4.player.NotificationActivity;

public final class NotificationClickListener implements View.OnClickListener {
    public final int variant;
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity notificationActivity, int variant) {
        this.variant = variant;
        this.activity = notificationActivity;
    }

    @Override
    public final void onClick(View view) {
        NotificationActivity notificationActivity = this.activity;
        // The cases for 1, 2 and default run the same call, so only 0 behaves differently. Any
        // unexpected value launches the main screen.
        switch (this.variant) {
            case 0:
                notificationActivity.finish();
                return;
            case 1:
                notificationActivity.launchMainFromKeyguard();
                return;
            case 2:
                notificationActivity.launchMainFromKeyguard();
                return;
            default:
                notificationActivity.launchMainFromKeyguard();
                return;
        }
    }
}
