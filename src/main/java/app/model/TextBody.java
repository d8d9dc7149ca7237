package app.model;

import kotlin.jvm.internal.Intrinsics;

import serialization.Serializable;

import support.PackUtils;

@Serializable
public final class TextBody extends MessageBody {
    public static final TextCompanion Companion = new TextCompanion();
    public final String text;
    public final int bodyType;


    // Used by the serializer; seen holds one bit per decoded element
    public TextBody(int seen, int bodyType, String text) {
        // Bit 0 marks text. For example, seen 0 or 2 throws, while seen 1 or 3 passes.
        if (1 != (seen & 1)) {
            PackUtils.throwMissingFieldException(seen, 1, TextSerializer.descriptor);
            throw null;
        }


        this.text = text;

        // When bit 1 is clear, the passed bodyType (0 from the serializer) is replaced by 1.
        if ((seen & 2) == 0) {
            this.bodyType = 1;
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

        if (!(other instanceof TextBody)) {
            return false;
        }

        TextBody that = (TextBody) other;

        // Only text decides equality and the hash; bodyType is ignored.
        if (!Intrinsics.areEqual(text, that.text)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        return text.hashCode();
    }

    @Override
    public final String toString() {


        return com.google.android.material.datepicker.f_2.x(new StringBuilder("Text(text="), text, ")");
    }

    /**
     * Rejects a null text and fixes bodyType at 1.
     */
    public TextBody(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        bodyType = 1;
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<TextBody> serializer() {
        return (kotlinx.serialization.KSerializer<TextBody>) Companion.serializer();
    }
}
