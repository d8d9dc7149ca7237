package app.feed;

import androidx.recyclerview.widget.v1;

/**
 * Yields the holder for one registered view type; FeedAdapter.i calls it each time a holder is
 * created.
 */
public interface ViewHolderFactory {
    v1 createViewHolder();
}
