/*
 * Feed row contract: id, view type, sort key, identity and content checks.
 */
package app.feed;

public interface FeedItem {

    long getSortKey();
    boolean isSameItem(Object item);
    boolean isSameContent(Object item);
    long getId();
    int getType();
}
