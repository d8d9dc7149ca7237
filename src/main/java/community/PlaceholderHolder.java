/*
 * Uses the textView of a NoFollowUpsRowHolder as its item view and keeps no binding.
 */
package community;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoFollowUpsRowHolder;

public final class PlaceholderHolder extends RecyclerView.ViewHolder {

    public PlaceholderHolder(NoFollowUpsRowHolder binding) {
        super(binding.textView);
    }
}
