/*
 * Pairs a Font with a loader key as a value key, with equals, hashCode and toString all derived
 * from both fields.
 */
package app.font;

import kotlin.jvm.internal.Intrinsics;

public final class FontCacheKey {
    public final Font font;
    public final Object loaderKey;

    /**
     * This constructor leaves loaderKey null, so keys built here are equal exactly when their
     * fonts are equal.
     */
    public FontCacheKey(Font font) {
        Intrinsics.checkNotNullParameter(font, "font");
        this.font = font;
        this.loaderKey = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontCacheKey)) {
            return false;
        }
        FontCacheKey fontCacheKey = (FontCacheKey) obj;
        return Intrinsics.areEqual(this.font, fontCacheKey.font) && Intrinsics.areEqual(this.loaderKey, fontCacheKey.loaderKey);
    }

    @Override
    public int hashCode() {
        // Example: a font hash h gives 31 * h, plus 0 for the null loader key.
        int hashCode = this.font.hashCode() * 31;
        Object obj = this.loaderKey;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public String toString() {
        return "Key(font=" + this.font + ", loaderKey=" + this.loaderKey + ")";
    }
}
