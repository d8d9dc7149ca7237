/*
 * Feed item with no data of its own whose getType always returns APP_FEATURE_CLOUD_OFFICE.
 */
package app.feed.model;

public final class AppFeatureCloudOfficeFeedItem implements FeedItem {

    public final SystemMessageType feature = SystemMessageType.APP_FEATURE_CLOUD_OFFICE;

    @Override
    public final SystemMessageType getType() {
        return feature;
    }
}
