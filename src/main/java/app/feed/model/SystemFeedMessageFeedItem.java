/*
 * Feed item with no payload whose getType always returns SYSTEM_FEED_MESSAGE.
 */
package app.feed.model;

public final class SystemFeedMessageFeedItem implements FeedItem {

    public final SystemMessageType systemMessageType = SystemMessageType.SYSTEM_FEED_MESSAGE;

    @Override
    public final SystemMessageType getType() {
        return systemMessageType;
    }
}
