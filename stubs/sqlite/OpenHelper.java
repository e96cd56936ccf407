// Stand-in for sqlite-framework's internal FrameworkSQLiteOpenHelper.OpenHelper, as the copied NavigationAction names it; no app job reaches it.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ref.DatabaseRef;

public class OpenHelper extends SQLiteOpenHelper {
    public OpenHelper(Context context, String name, DatabaseRef dbRef, Object callback, boolean allowDataLoss) {
        // Uses version 1, not the callback's version.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        throw new UnsupportedOperationException("stand-in");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new UnsupportedOperationException("stand-in");
    }
}
