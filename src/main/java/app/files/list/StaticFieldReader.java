package app.files.list;

import com.garralia.downloader.video.mp4.player.ui.files.FilesFragment;
import com.garralia.downloader.video.mp4.player.ui.tabs.TabsFragment;

/**
 * Runnable whose kind picks the fragment whose static flag is read.
 */
public final class StaticFieldReader implements Runnable {

    public final int kind;

    public StaticFieldReader(int kind) {
        this.kind = kind;
    }

    // Only reads a static field; the value is not used.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int filesFlag = FilesFragment.DEFAULT_FLAG;
                return;
            default:
                int tabsFlag = TabsFragment.ZERO;
                return;
        }
    }
}
