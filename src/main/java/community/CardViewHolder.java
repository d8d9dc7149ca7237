package community;

import androidx.recyclerview.widget.RecyclerView;

import app.service2.StartSession;

/**
 * The item view is the binding root; the binding is kept so bind code can reach its views.
 */
public final class CardViewHolder extends androidx.recyclerview.widget.v1 {
    public final StartSession binding;

    public CardViewHolder(StartSession binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
