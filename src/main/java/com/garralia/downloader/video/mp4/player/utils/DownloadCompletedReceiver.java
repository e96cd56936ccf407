/*
 * Broadcast receiver that answers a DOWNLOAD_COMPLETE broadcast carrying a download id by posting
 * a high-priority notification. Tapping the notification reopens MainActivity in a fresh task. The
 * receiver checks the action and id, builds the launch PendingIntent, makes sure the channel
 * exists, builds the notification and posts it under a random notification id.
 */
package com.garralia.downloader.video.mp4.player.utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.garralia.downloader.video.mp4.player.MainActivity;
import com.garralia.downloader.video.mp4.player.R;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

public final class DownloadCompletedReceiver extends BroadcastReceiver {
    /**
     * The channel is created and the builder is pointed at the same id; if the two differed, the
     * notification would not show on Android 8 and later.
     */
    static final String CHANNEL_ID = "downloads";

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored without doing anything.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.DOWNLOAD_COMPLETE")) {
            // -1 is the default returned when the extra is absent, so broadcasts without an id
            // post nothing.
            long downloadId = intent.getLongExtra("extra_download_id", -1L);
            if (downloadId != -1L) {
                Intent launchIntent = new Intent(context, MainActivity.class);
                // NEW_TASK is needed to start an activity from a receiver's context, and
                // CLEAR_TASK drops any existing task so MainActivity starts fresh.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                launchIntent.putExtra("start_from_notification", true);

                // Request code 0 and an equal intent give back the same PendingIntent each time,
                // and UPDATE_CURRENT replaces its extras. Android 12 and later require
                // FLAG_IMMUTABLE or FLAG_MUTABLE to be set.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                Notification notification = null;
                if (context != null) {
                    // Since Android 8 a notification shows only on a channel; creating it again changes nothing.
                    NotificationManagerCompat.from(context).createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH).setName("Downloads").build());
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
                    builder.setSmallIcon(R.drawable.ic_launcher_foreground);
                    String title = "Download are finished";
                    // The builder cuts title and text at 5120 characters.
                    builder.setContentTitle(title);
                    String text = "Download with ID " + downloadId + " finished!";
                    builder.setContentText(text);
                    // Priority applies below Android 8; from Android 8 on, the channel's
                    // IMPORTANCE_HIGH decides instead.
                    builder.setPriority(Notification.PRIORITY_HIGH);
                    // -1 is Notification.DEFAULT_ALL, which turns on the default sound, vibration
                    // and lights.
                    builder.setDefaults(-1);
                    builder.setContentIntent(pendingIntent);
                    notification = builder.build();
                }
                if (notification != null) {
                    NotificationManagerCompat poster = NotificationManagerCompat.from(context);
                    // The range 0 to Integer.MAX_VALUE gives each notification its own id, so a
                    // new one rarely replaces an earlier one.
                    IntRange intRange = new IntRange(0, Integer.MAX_VALUE);
                    Random randomGenerator = Random.Default;
                    Intrinsics.checkNotNullParameter(randomGenerator, "random");
                    int nextInt;
                    try {
                        nextInt = RandomKt.nextInt(randomGenerator, intRange);
                    } catch (IllegalArgumentException e) {
                        throw new NoSuchElementException(e.getMessage());
                    }
                    // On Android 13 and later the notification appears only if the app holds the
                    // POST_NOTIFICATIONS permission.
                    poster.notify(nextInt, notification);
                }
            }
        }
    }
}
