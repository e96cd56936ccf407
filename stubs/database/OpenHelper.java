// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper as R8 renamed it in the copied helper.
package database;

public interface OpenHelper {
}
