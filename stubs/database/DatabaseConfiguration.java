// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration as R8 renamed it in the copied helper.
package database;

import android.content.Context;

/**
 * Holds the open-helper settings exactly as passed, with the callback typed Object rather than as
 * androidx.sqlite's Callback.
 */
public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public DatabaseConfiguration(Context context, String name, Object callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
