package app.feed.model;

/**
 * The kind of a feed entry, as each FeedItem reports it.
 */
public enum SystemMessageType {
    NEWS_FEED_MESSAGE,
    SYSTEM_FEED_MESSAGE,
    NEW_STORY_PUBLISHED,
    CAMPAIGN,
    COMMUNITY_PROFILES,
    FOLLOW_UP_REMINDER,
    SEARCH_QUERY,
    APP_FEATURE_CLOUD_OFFICE;
}
