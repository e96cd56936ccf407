package quality;

import androidx.recyclerview.widget.RecyclerView;

import app.files.list.MultiTypeAdapter;
import layout.RowBinding;

/** Holder of one quality row; the click goes to its adapter's listener. */
public final class QualityHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final RowBinding binding;

    public QualityHolder(MultiTypeAdapter adapter, RowBinding binding) {
        // binding.root becomes itemView. The holder keeps the adapter so its row's click can reach
        // the adapter's listener.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
