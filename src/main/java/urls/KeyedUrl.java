package urls;

import com.bumptech.glide.load.model.GlideUrl;

/** Glide's GlideUrl under this name: getKey is the cache key. */
public abstract class KeyedUrl extends GlideUrl {
    public KeyedUrl(String url) {
        super(url);
    }

    public abstract String getKey();

    @Override
    public String getCacheKey() {
        return getKey();
    }
}
