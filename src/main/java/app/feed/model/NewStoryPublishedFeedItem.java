/*
 * Feed item holding a story id, taken from the constructor argument named packageName, with
 * getType fixed to NEW_STORY_PUBLISHED.
 */
package app.feed.model;

public final class NewStoryPublishedFeedItem implements FeedItem {

    public final String storyId;
    public final SystemMessageType type = SystemMessageType.NEW_STORY_PUBLISHED;

    public NewStoryPublishedFeedItem(String packageName) {
        this.storyId = packageName;
    }


    @Override
    public final SystemMessageType getType() {
        return type;
    }
}
