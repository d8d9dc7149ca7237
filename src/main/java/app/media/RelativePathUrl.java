/*
 * Glide URL whose cache key is only the path part of the URL, so addresses that differ only in
 * host or query string share one cached image.
 */
package app.media;

import java.net.MalformedURLException;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.model.GlideUrl;

public final class RelativePathUrl extends GlideUrl {

    public final String url;

    public RelativePathUrl(String url) {
        super(url);
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final String getCacheKey() {
        String urlString = this.url;

        try {
            // For a URL ending in /img/a.jpg?size=2, the key becomes /img/a.jpg.
            String result = new URL(this.url).getPath();
            Intrinsics.checkNotNull(result);
            urlString = result;
        } catch (MalformedURLException malformedURLException) {
            // An unparseable URL is used as given
        }

        return urlString;
    }
}
