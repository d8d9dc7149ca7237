/*
 * RecyclerView holder built on a ProgressBinding's root view; the holder does not keep the
 * binding.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;
import app.binding.ProgressBinding;

public final class BindingViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    
    public BindingViewHolder2(ProgressBinding binding) {
        super(binding.getRoot());
    }
}
