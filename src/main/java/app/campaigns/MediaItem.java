package app.campaigns;

import kotlin.jvm.internal.Intrinsics;

// Media item to download, with its URL and 1-based position in the list
public final class MediaItem {
    public final String url;
    public final int index;
    public String label;

    /**
     * url must not be null, and index is taken as given; label starts unset.
     */
    public MediaItem(String url, int index) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.index = index;
        this.label = null;
    }
}
