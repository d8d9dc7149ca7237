package app.feed;

import androidx.recyclerview.widget.v1;

/**
 * Base for holders passed to bindItem; this constructor always hands null to the superclass.
 */
public abstract class FeedViewHolder extends v1 {
    protected FeedViewHolder() {
        super(null);
    }
}
