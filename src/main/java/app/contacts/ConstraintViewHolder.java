/*
 * Adapts a HeaderBinding to RecyclerView, using its rootView as the item view and keeping the
 * binding public; the cast throws ClassCastException if rootView is not a ConstraintLayout.
 */
package app.contacts;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HeaderBinding;

public final class ConstraintViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final HeaderBinding binding;

    public ConstraintViewHolder(HeaderBinding headerBinding) {
        super((ConstraintLayout) headerBinding.rootView);
        this.binding = headerBinding;
    }
}
