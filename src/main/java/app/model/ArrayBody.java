package app.model;

import internal.CollectionListSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import serialization.KSerializer;
import serialization.Serializable;

import support.PackUtils;

@Serializable
public final class ArrayBody extends MessageBody {
    public static final ArrayCompanion Companion = new ArrayCompanion();
    /**
     * Slot 0 is a list whose items go through BodyTypeSerializer. Slot 1 is null; only slot 0 is
     * read.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{new CollectionListSerializer(BodyTypeSerializer.INSTANCE, 0), null};
    public final List body;
    public final int bodyType;


    // Used by the serializer; seen holds one bit per decoded element
    public ArrayBody(int seen, List body, int bodyType) {
        // Bit 0 marks body as required. For example, seen 1 or 3 passes, while seen 0 or 2 throws.
        if (1 != (seen & 1)) {
            PackUtils.throwMissingFieldException(seen, 1, ArraySerializer.descriptor);
            throw null;
        }


        this.body = body;

        // When bit 1 is clear, the bodyType argument is ignored and 6 is used.
        if ((seen & 2) == 0) {
            this.bodyType = 6;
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

        if (!(other instanceof ArrayBody)) {
            return false;
        }

        ArrayBody that = (ArrayBody) other;

        // Only body is compared, so bodyType plays no part in equals or hashCode.
        if (!Intrinsics.areEqual(body, that.body)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        return body.hashCode();
    }

    @Override
    public final String toString() {


        return "Array(body=" + body + ")";
    }

    /**
     * Uses the default bodyType, 6.
     */
    public ArrayBody(ArrayList body) {
        this.body = body;
        bodyType = 6;
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ArrayBody> serializer() {
        return (kotlinx.serialization.KSerializer<ArrayBody>) Companion.serializer();
    }
}
