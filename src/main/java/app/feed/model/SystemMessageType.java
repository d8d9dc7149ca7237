package app.feed.model;

/**
 * The kind of a feed entry, as each FeedItem reports it. The order is the one MainActivity.onIntentAction
 * dispatches on by ordinal (0 news, 2 story, 3 follow-up, 4 cloud office, 6 community, 7 campaign; 1 and 5 are
 * handled by the tabs).
 */
public enum SystemMessageType {
    NEWS_FEED_MESSAGE,
    SYSTEM_FEED_MESSAGE,
    NEW_STORY_PUBLISHED,
    FOLLOW_UP_REMINDER,
    APP_FEATURE_CLOUD_OFFICE,
    SEARCH_QUERY,
    COMMUNITY_PROFILES,
    CAMPAIGN;
}
