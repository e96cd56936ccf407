package app.files.list;

import async.ItemComparator;

/**
 * Diff callback for MultiTypeAdapter, tagged with the view type it was built for.
 */
public final class ItemDiffCallback extends ItemComparator {

    public final int viewType;

    /**
     * The viewType is stored and is not used within this class.
     */
    public ItemDiffCallback(int viewType) {
        this.viewType = viewType;
    }
}
