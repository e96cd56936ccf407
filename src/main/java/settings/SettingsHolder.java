package settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.SettingsItemBinding;

/** Holder of one settings row and the listener its click goes to. */
public final class SettingsHolder extends RecyclerView.ViewHolder {
    public final SettingsItemBinding binding;
    public final SettingsClickListener listener;

    public SettingsHolder(View view, SettingsClickListener listener) {
        super(view);
        // The views are found once per holder, not on every bind. The cast in the binding requires
        // view to be a LinearLayout.
        this.binding = new SettingsItemBinding(view);
        this.listener = listener;
    }
}
