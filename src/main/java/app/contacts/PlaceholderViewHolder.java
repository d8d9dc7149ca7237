/*
 * Wraps a NoFollowUpsRowHolder's textView as a RecyclerView item view; the binding itself is not
 * kept afterward.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoFollowUpsRowHolder;

public final class PlaceholderViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public PlaceholderViewHolder(NoFollowUpsRowHolder binding) {
        super(binding.textView);
    }
}
