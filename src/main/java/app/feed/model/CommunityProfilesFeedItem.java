/*
 * Feed item holding a profile's name, bio and url strings, stored in constructor order, with
 * getType fixed to COMMUNITY_PROFILES for every instance.
 */
package app.feed.model;

public final class CommunityProfilesFeedItem implements FeedItem {

    public final String profileName;
    public final String profileBio;
    public final String profileUrl;
    public final SystemMessageType type = SystemMessageType.COMMUNITY_PROFILES;

    public CommunityProfilesFeedItem(String name, String bio, String url) {
        this.profileName = name;
        this.profileBio = bio;
        this.profileUrl = url;
    }

    @Override
    public final SystemMessageType getType() {
        return type;
    }
}
