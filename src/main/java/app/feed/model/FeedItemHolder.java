/*
 * Mutable slot for one FeedItem; item stays null until it is assigned.
 */
package app.feed.model;

public final class FeedItemHolder {
    public FeedItem item;
}
