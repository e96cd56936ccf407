// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper as R8 renamed it in the copied helper (and in the copied NavigationAction).
package database;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface OpenHelper {
    default SupportSQLiteDatabase writableDatabase() {
        throw new UnsupportedOperationException("stand-in");
    }
}
