package app.feed.items;

/**
 * The kinds of news feed rows. The order is the view-holder order of the feed adapter's factories:
 * broadcast messages, the stories strip, the ad banners.
 */
public enum FeedItemType {
    NEWS_FEED,
    STORIES,
    AD_BANNERS
}
