package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.FileItem;
import model.TabItem;

/**
 * Room insert statements of the two tables; the kind picks the SQL and the binding. 7: a file row
 * (an id of 0 gets a new one); otherwise: a tab row, replacing the row with the same id.
 */
public final class InsertAdapter extends EntityInsertionAdapter {
    /**
     * The kind is fixed at construction and picks both the SQL and the cast in bind, so a kind and
     * entity that do not match fail with ClassCastException.
     */
    public final int kind;
    public final Object dao;

    public InsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        dao = owner;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 7:
                // nullif turns an id of 0 into NULL, so the AUTOINCREMENT key assigns a new id; a
                // nonzero id that already exists aborts the insert.
                return "INSERT OR ABORT INTO `file_item_table` (`id`,`title`,`preview`,`isLoading`,`isLoaded`,`curSize`,`speed`,`size`,`isNew`,`source`,`destination`,`isMultiselectEnabled`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `tabs_table` (`id`,`url`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 7:
                FileItem f = (FileItem) entity;
                // The array order must match the thirteen columns in createQuery's SQL, bound to
                // positions 1 to 13.
                SimpleSQLiteQuery.bind(statement, new Object[]{f.id, f.title, f.preview, f.isLoading, f.isLoaded, f.curSize, f.speed, f.size, f.isNew, f.source, f.destination, f.isMultiselectEnabled, f.isSelected});
                return;
            default:
                TabItem tab = (TabItem) entity;
                SimpleSQLiteQuery.bind(statement, new Object[]{tab.id, tab.url});
        }
    }
}
