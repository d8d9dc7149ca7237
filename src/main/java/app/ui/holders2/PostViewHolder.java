/*
 * Feed row that pairs a post's header views with one body content and hands its root layout to the
 * base holder.
 */
package app.ui.holders2;

import android.widget.LinearLayout;

import app.feed.FeedViewHolder;

public final class PostViewHolder extends FeedViewHolder {
    public final PostHeaderViews header;
    public final ItemContent body;

    public PostViewHolder(PostHeaderViews postHeaderViews, ItemContent itemContent, LinearLayout linearLayout) {
        super(linearLayout);
        this.header = postHeaderViews;
        this.body = itemContent;
    }
}
