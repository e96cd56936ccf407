// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper as R8 renamed it in the copied helper.
package sqlite;

import android.content.Context;

import database.OpenHelper;

public class PlatformOpenHelper implements OpenHelper {
    /**
     * Every argument is ignored, unlike the real helper, which keeps them.
     */
    public PlatformOpenHelper(Context context, String name, Object callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
    }
}
