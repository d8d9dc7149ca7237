/*
 * Common contract for feed entries: each one reports the SystemMessageType that classifies it.
 */
package app.feed.model;

public interface FeedItem {

    SystemMessageType getType();
}
