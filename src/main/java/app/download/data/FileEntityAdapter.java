/*
 * Supplies SQL and parameter binding for one of three Room delete/update statements, chosen by the
 * kind passed at construction: delete a file row by id, update every file column by id, or update
 * a tab. Room compiles the query from createQuery and calls bind for each entity before executing,
 * so the placeholders in each query must match the indices bound here.
 */
package app.download.data;

import com.garralia.downloader.video.mp4.player.data.DownloaderDatabase;

import model.FileItem;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import model.TabItem;

public final class FileEntityAdapter extends EntityDeletionOrUpdateAdapter {
    // 0: delete file item, 1: update file item, otherwise: update tab
    public final int kind;

    public final Object dao;

    public FileEntityAdapter(Object owner, DownloaderDatabase database, int kind) {
        super(database);
        this.kind = kind;
        dao = owner;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `file_item_table` WHERE `id` = ?";
            case 1:
                // Thirteen SET placeholders, then the id again as the 14th for WHERE, matching
                // bindFileItem's indices; OR ABORT makes a constraint violation abort the
                // statement.
                return "UPDATE OR ABORT `file_item_table` SET `id` = ?,`title` = ?,`preview` = ?,`isLoading` = ?,`isLoaded` = ?,`curSize` = ?,`speed` = ?,`size` = ?,`isNew` = ?,`source` = ?,`destination` = ?,`isMultiselectEnabled` = ?,`isSelected` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `tabs_table` SET `id` = ?,`url` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                this.bindFileItem(statement, (FileItem) entity);
                return;
            case 1:
                this.bindFileItem(statement, (FileItem) entity);
                return;
            default:
                TabItem tab = (TabItem) entity;
                // The tab id fills both the SET id (1) and the WHERE id (3), so the row keeps its
                // id and only url changes.
                statement.bindLong(1, tab.id);
                String url = tab.url;
                if (url == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, url);
                }
                statement.bindLong(3, tab.id);
        }
    }

    public final void bindFileItem(SupportSQLiteStatement statement, FileItem entity) {
        switch (this.kind) {
            case 0:
                // The delete query has one placeholder, so only the id is bound.
                statement.bindLong(1, entity.id);
                return;
            default:
                statement.bindLong(1, entity.id);
                String title = entity.title;
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }

                String text = entity.preview;
                if (text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, text);
                }

                // Booleans are stored as 1 or 0 and nulls as SQL NULL, mirroring how QueryCallable
                // reads them back with getInt != 0 and isNull.
                statement.bindLong(4, (long) (entity.isLoading ? 1 : 0));
                statement.bindLong(5, (long) (entity.isLoaded ? 1 : 0));
                Integer curSize = entity.curSize;
                if (curSize == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, curSize.intValue());
                }

                text = entity.speed;
                if (text == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, text);
                }

                text = entity.size;
                if (text == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, text);
                }

                statement.bindLong(9, (long) (entity.isNew ? 1 : 0));
                text = entity.source;
                if (text == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, text);
                }

                text = entity.destination;
                if (text == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, text);
                }

                statement.bindLong(12, (long) (entity.isMultiselectEnabled ? 1 : 0));
                statement.bindLong(13, (long) (entity.isSelected ? 1 : 0));
                // Example: a FileItem with id 5 and a null title binds 5 at index 1, NULL at 2,
                // the remaining columns at 3 to 13, and 5 again at 14 so WHERE id = 5 selects the
                // same row.
                statement.bindLong(14, entity.id);
        }
    }
}
