/*
 * Describes one media file of a content holder: original and thumbnail URLs, a display order and a
 * media type, plus a File that is never serialized. MediaContentSerializer builds it through the
 * bit-mask constructor and writes only the four other fields. file is not a constructor parameter
 * and is left out of equals, hashCode and toString.
 */
package app.campaigns2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.io.File;

@Serializable
public final class MediaContent {
    public static final MediaContentCompanion Companion = new MediaContentCompanion();

    public String originalUrl;
    public String thumbnailUrl;
    public int order;
    public final String mediaType;
    /**
     * Not part of the descriptor, so it is never encoded and is null after decoding, including in
     * the results of Campaign.deepCopy.
     */
    public File file;

    // bitMask marks which fields were present in the decoded input.
    public MediaContent(int bitMask, int order, String originalUrl, String thumbnailUrl, String mediaType) {
        // All four serialized fields are required (0xF is bits 0 to 3). A missing mediaType, for
        // instance, gives mask 7 and throws.
        if (0xF != (bitMask & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 0xF, MediaContentSerializer.descriptor);
            throw null;
        }
        this.originalUrl = originalUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.order = order;
        this.mediaType = mediaType;
        this.file = null;
    }

    /**
     * Leaves file at its default null and performs no null checks; hashCode expects the three
     * strings to be non-null.
     */
    public MediaContent(int order, String originalUrl, String thumbnailUrl, String mediaType) {
        this.originalUrl = originalUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.order = order;
        this.mediaType = mediaType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaContent)) return false;

        MediaContent mediaContent = (MediaContent) other;
        if (!Intrinsics.areEqual(originalUrl, mediaContent.originalUrl)) return false;
        if (!Intrinsics.areEqual(thumbnailUrl, mediaContent.thumbnailUrl)) return false;
        if (order != mediaContent.order) return false;
        return Intrinsics.areEqual(mediaType, mediaContent.mediaType);
    }

    @Override
    public final int hashCode() {
        // Combines the four serialized fields with the 31 multiplier; file is left out, as in
        // equals.
        int result = originalUrl.hashCode();
        result = result * 31 + thumbnailUrl.hashCode();
        result = result * 31 + order;
        result = result * 31 + mediaType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaContent(originalUrl=");
        sb.append(originalUrl).append(", thumbnailUrl=").append(thumbnailUrl);
        sb.append(", order=").append(order).append(", mediaType=");
        sb.append(mediaType).append(')');
        return sb.toString();
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<MediaContent> serializer() {
        return (kotlinx.serialization.KSerializer<MediaContent>) Companion.serializer();
    }
}
