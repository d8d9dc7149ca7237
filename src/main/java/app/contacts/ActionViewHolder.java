/*
 * Holds a ContactProfileBinding for the RecyclerView and uses the binding's root as the item view,
 * so binding code can reach its child views.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContactProfileBinding;

public final class ActionViewHolder extends RecyclerView.ViewHolder {

    public final ContactProfileBinding binding;

    public ActionViewHolder(ContactProfileBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
