package app.feed;

import android.view.View;

import androidx.recyclerview.widget.v1;

/**
 * Base for holders passed to bindItem.
 */
public abstract class FeedViewHolder extends v1 {
    protected FeedViewHolder(View itemView) {
        super(itemView);
    }
}
