/*
 * Base holder built from a view binding's root; subclasses fill their views from a list and a
 * position.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.viewbinding.ViewBinding;

public abstract class BindingViewHolder2 extends RecyclerView.ViewHolder {
    public abstract void bind(ArrayList items, int position);

    public BindingViewHolder2(ViewBinding binding) {
        super(binding.getRoot());
    }
}
