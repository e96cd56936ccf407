/*
 * Tells RecyclerView's DiffUtil whether two list entries are the same row and whether that row's
 * shown content changed. MultiTypeAdapter picks the viewType when it builds each adapter.
 */
package app.files.list;

import androidx.recyclerview.widget.DiffUtil;

import browser.Tab;
import model.FileItem;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {

    public final int viewType;

    /**
     * The viewType tells how rows are matched: files and tabs by id, other rows by value.
     */
    public ItemDiffCallback(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // viewType 0 casts both entries to FileItem and viewType 2 casts them to Tab. Matching by
        // id lets DiffUtil treat an edited file or tab as a change to the same row, not as a
        // remove plus an insert.
        switch (viewType) {
            case 0:
                return ((FileItem) oldItem).id == ((FileItem) newItem).id;
            case 2:
                return ((Tab) oldItem).id == ((Tab) newItem).id;
            default:
                return oldItem.equals(newItem);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Uses equals for every viewType, so any difference between the two values rebinds the
        // row.
        return oldItem.equals(newItem);
    }
}
