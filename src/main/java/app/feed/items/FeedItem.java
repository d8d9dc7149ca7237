/*
 * Base for feed rows tagged with a FeedItemType at construction; isSameItem defers to
 * isSameContent.
 */
package app.feed.items;

public abstract class FeedItem implements app.feed.FeedItem {
    public final FeedItemType itemType;

    public FeedItem(FeedItemType feedItemType) {
        this.itemType = feedItemType;
    }

    @Override
    public boolean isSameItem(Object obj) {
        return isSameContent(obj);
    }
}
