/*
 * Lookup table from NewsFeedType ordinal to case numbers 1 to 8, built once when the class loads.
 * Other code indexes it with a type's ordinal; for example, ordinal 3 gives 1 and ordinal 0 gives
 * 2. Unfilled slots stay 0.
 */
package app.ui.handlers;

import app.models.ContentKind;
import app.newsfeed.NewsFeedType;

public abstract class NewsFeedTypeMapping {
    public static final int[] $SwitchMap$app$newsfeed$NewsFeedType;

    static {
        // Sized to the number of enum values. The fixed indexes 0 to 7 need at least eight
        // constants: only NoSuchFieldError is caught, so an index out of range would escape.
        int[] typeMap = new int[NewsFeedType.values().length];
        try {
            typeMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NewsFeedType type = NewsFeedType.NEWS_FEED_MESSAGE;
            typeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NewsFeedType type = NewsFeedType.NEWS_FEED_MESSAGE;
            typeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            NewsFeedType type = NewsFeedType.NEWS_FEED_MESSAGE;
            typeMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            NewsFeedType type = NewsFeedType.NEWS_FEED_MESSAGE;
            typeMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            NewsFeedType type = NewsFeedType.NEWS_FEED_MESSAGE;
            typeMap[7] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            NewsFeedType type = NewsFeedType.NEWS_FEED_MESSAGE;
            typeMap[1] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            NewsFeedType type = NewsFeedType.NEWS_FEED_MESSAGE;
            typeMap[5] = 8;
        } catch (NoSuchFieldError e) {}
        // A separate ContentKind table maps ordinal 0 to 1; it stays local to this block.
        int[] kindMap = new int[ContentKind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$newsfeed$NewsFeedType = typeMap;
    }
}
