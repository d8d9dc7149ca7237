package app.feed.items;

import feed.FeedItemImpl;

public abstract class FeedItem implements FeedItemImpl {
    public final FeedItemType itemType;

    public FeedItem(FeedItemType feedItemType) {
        this.itemType = feedItemType;
    }

    @Override
    public boolean isSameItem(Object obj) {
        return isSameContent(obj);
    }
}
