/*
 * RecyclerView row holder that keeps a sample-history row binding and uses that binding's root
 * layout as its item view.
 */
package app.samples;

import androidx.recyclerview.widget.RecyclerView;

import bindings.RowSampleHistoryBinding;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RowSampleHistoryBinding binding;

    public ItemViewHolder(RowSampleHistoryBinding binding) {
        super(binding.getRelativeLayout());
        this.binding = binding;
    }
}
