/*
 * Describes a typeface lookup by family, weight, style, synthesis and an optional resource loader
 * cache key, and is compared and hashed field by field.
 */
package app.font;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final FontSource fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    /**
     * fontFamily and resourceLoaderCacheKey may be null; only fontWeight is checked for null.
     */
    public TypefaceRequest(FontSource fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        return Intrinsics.areEqual(this.fontFamily, typefaceRequest.fontFamily) && Intrinsics.areEqual(this.fontWeight, typefaceRequest.fontWeight) && this.fontStyle == typefaceRequest.fontStyle && this.fontSynthesis == typefaceRequest.fontSynthesis && Intrinsics.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
    }

    @Override
    public int hashCode() {
        FontSource fontSource = this.fontFamily;
        // The weight enters the hash as its numeric weight, and a null family contributes 0.
        // Example: null family, weight 400, style 0, synthesis 1 gives ((400*31+0)*31+1)*31 =
        // 11,916,431, plus the cache key's hash or 0.
        int hashCode = ((((fontSource == null ? 0 : fontSource.hashCode()) * 31 + this.fontWeight.weight) * 31 + this.fontStyle) * 31 + this.fontSynthesis) * 31;
        Object obj = this.resourceLoaderCacheKey;
        return hashCode + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Style and synthesis ints are rendered through FontStyle.describe and
        // FontSynthesis.describe rather than printed as raw numbers.
        return "TypefaceRequest(fontFamily=" + this.fontFamily + ", fontWeight=" + this.fontWeight + ", fontStyle=" + FontStyle.describe(this.fontStyle) + ", fontSynthesis=" + FontSynthesis.describe(this.fontSynthesis) + ", resourceLoaderCacheKey=" + this.resourceLoaderCacheKey + ')';
    }
}
