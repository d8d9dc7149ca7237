/*
 * Feed item holding the query string passed in, with getType fixed to SEARCH_QUERY.
 */
package app.feed.model;

public final class SearchQueryFeedItem implements FeedItem {

    public final String query;
    public final SystemMessageType type = SystemMessageType.SEARCH_QUERY;

    public SearchQueryFeedItem(String input) {
        this.query = input;
    }

    @Override
    public final SystemMessageType getType() {
        return type;
    }
}
