// Stand-in for sqlite-framework's FrameworkSQLiteOpenHelper fields, as the copied NavigationAction names it; no app job reaches it.
package sqlite;

import android.content.Context;

public class DatabaseConfig {
    public Context context;
    public String name;
    public Object callback;
    public boolean useNoBackupDirectory;
    public boolean allowDataLoss;
    public boolean writeAheadLoggingEnabled;
}
