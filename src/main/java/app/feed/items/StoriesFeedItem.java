/*
 * Feed row holding the story list; it reports sort key 0, id 8 and type 8, and counts as the same
 * content as any other StoriesFeedItem whatever stories either holds.
 */
package app.feed.items;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StoriesFeedItem extends FeedItem {
    public final List stories;

    public StoriesFeedItem(List list) {
        super(FeedItemType.STORIES);
        Intrinsics.checkNotNullParameter(list, "stories");
        this.stories = list;
    }

    @Override
    public final long getSortKey() {
        return 0L;
    }

    @Override
    public final boolean isSameContent(Object obj2) {
        return obj2 instanceof StoriesFeedItem;
    }

    @Override
    public final long getId() {
        return 8L;
    }

    @Override
    public final int getType() {
        return 8;
    }
}
