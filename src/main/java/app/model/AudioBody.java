package app.model;

import kotlin.jvm.internal.Intrinsics;

import serialization.Serializable;

import support.PackUtils;

@Serializable
public final class AudioBody extends MessageBody {
    public static final AudioCompanion Companion = new AudioCompanion();
    public final String uri;
    public final int bodyType;


    // Used by the serializer; seen holds one bit per decoded element
    public AudioBody(int seen, int bodyType, String uri) {
        // Bit 0 marks uri. For example, seen 0 or 2 throws, while seen 1 or 3 passes.
        if (1 != (seen & 1)) {
            PackUtils.throwMissingFieldException(seen, 1, AudioSerializer.descriptor);
            throw null;
        }


        this.uri = uri;

        // When bit 1 is clear, the passed bodyType (0 from the serializer) is replaced by 4.
        if ((seen & 2) == 0) {
            this.bodyType = 4;
        } else {
            this.bodyType = bodyType;
        }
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

        if (!(other instanceof AudioBody)) {
            return false;
        }

        AudioBody that = (AudioBody) other;

        // Only uri decides equality and the hash; bodyType is ignored.
        if (!Intrinsics.areEqual(uri, that.uri)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        return uri.hashCode();
    }

    @Override
    public final String toString() {


        return com.google.android.material.datepicker.f_2.x(new StringBuilder("Audio(uri="), uri, ")");
    }

    /**
     * Rejects a null uri and fixes bodyType at 4.
     */
    public AudioBody(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        bodyType = 4;
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<AudioBody> serializer() {
        return (kotlinx.serialization.KSerializer<AudioBody>) Companion.serializer();
    }
}
