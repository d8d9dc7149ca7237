/*
 * Feed item carrying one message string, with getType fixed to NEWS_FEED_MESSAGE for every
 * instance.
 */
package app.feed.model;

public final class NewsFeedMessageFeedItem implements FeedItem {

    public final String message;
    public final SystemMessageType type = SystemMessageType.NEWS_FEED_MESSAGE;

    public NewsFeedMessageFeedItem(String message) {
        this.message = message;
    }

    @Override
    public final SystemMessageType getType() {
        return type;
    }
}
