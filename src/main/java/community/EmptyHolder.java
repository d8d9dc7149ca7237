/*
 * Holds the no-follow-ups placeholder row, using the binding's textView as its item view.
 */
package community;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoFollowUpsRowHolder;

public final class EmptyHolder extends RecyclerView.ViewHolder {

    public EmptyHolder(NoFollowUpsRowHolder binding) {
        super(binding.textView);
    }
}
