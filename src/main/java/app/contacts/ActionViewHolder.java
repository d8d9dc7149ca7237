package app.contacts;

import androidx.recyclerview.widget.v1;

import app.binding.ContactProfileBinding;

/**
 * Holds a ContactProfileBinding, using its root as the item view.
 */
public final class ActionViewHolder extends v1 {

    public final ContactProfileBinding binding;

    public ActionViewHolder(ContactProfileBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
