// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory as R8 renamed it in the copied helper.
package database;

public interface OpenHelperFactory {
    OpenHelper create(DatabaseConfiguration configuration);
}
