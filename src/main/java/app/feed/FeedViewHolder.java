package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for holders passed to bindItem.
 */
public abstract class FeedViewHolder extends RecyclerView.ViewHolder {
    protected FeedViewHolder(View itemView) {
        super(itemView);
    }
}
