/*
 * RecyclerView row holder whose item view is the binding's textView, with the binding kept for
 * later use.
 */
package app.async;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoFollowUpsRowHolder;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final NoFollowUpsRowHolder binding;

    public TitleViewHolder(NoFollowUpsRowHolder binding) {
        super(binding.textView);
        this.binding = binding;
    }
}
