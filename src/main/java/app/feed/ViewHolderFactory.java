/*
 * Builds one holder; FeedAdapter gets it through its factories map.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderFactory {
    RecyclerView.ViewHolder createViewHolder();
}
