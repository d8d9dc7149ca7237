package app.model;

import kotlin.jvm.internal.Intrinsics;

import serialization.Serializable;

import support.PackUtils;

@Serializable
public final class VideoBody extends MessageBody {
    public static final VideoCompanion Companion = new VideoCompanion();
    public final String uri;
    public final String thumbnailUri;
    public final int bodyType;
    /**
     * A mutable field that is not in the descriptor, equals, hashCode or toString, so it is never
     * encoded.
     */
    public Integer pendingIndex;


    // Used by the serializer; seen holds one bit per decoded element
    public VideoBody(int seen, int bodyType, String uri, String thumbnailUri) {
        // Both low bits must be set. For example, seen 3 or 7 passes, while seen 1, 2, 4 or 5
        // throws.
        if (3 != (seen & 3)) {
            PackUtils.throwMissingFieldException(seen, 3, VideoSerializer.descriptor);
            throw null;
        }


        this.uri = uri;

        this.thumbnailUri = thumbnailUri;

        // A clear bit 2 means bodyType was never read, so 3 is used.
        if ((seen & 4) == 0) {
            this.bodyType = 3;
        } else {
            this.bodyType = bodyType;
        }

        pendingIndex = null;
    }


    @Override
    public final int getBodyType() {

        return bodyType;
    }

    @Override
    public final boolean equals(Object other) {


        if (this == other) {
            return true;
        }

        if (!(other instanceof VideoBody)) {
            return false;
        }

        VideoBody that = (VideoBody) other;

        // Equality uses uri and thumbnailUri only; bodyType and pendingIndex are ignored.
        if (!Intrinsics.areEqual(uri, that.uri)) {
            return false;
        }

        if (!Intrinsics.areEqual(thumbnailUri, that.thumbnailUri)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {


        // For example, hashes 1 and 2 combine to 31*1+2 = 33. Overflow simply wraps around.
        int result = 31 * uri.hashCode();

        return result + thumbnailUri.hashCode();
    }

    @Override
    public final String toString() {


        return com.google.android.material.datepicker.f_2.x(new StringBuilder("Video(uri=").append(uri)
                .append(", thumbnailUri="), thumbnailUri, ")");
    }

    /**
     * Both arguments must be non-null and bodyType is fixed at 3. pendingIndex keeps its default
     * null.
     */
    public VideoBody(String uri, String thumbnailUri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        bodyType = 3;
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<VideoBody> serializer() {
        return (kotlinx.serialization.KSerializer<VideoBody>) Companion.serializer();
    }
}
