/*
 * Holds a message body whose only content is its integer body type tag, which here is required
 * rather than defaulted. UnknownSerializer builds it through the bit-mask constructor, the only
 * constructor the class declares. Equality, hashing and the text form all use the tag.
 */
package app.model;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.util.SharedHelpers;

@Serializable
public final class UnknownBody extends MessageBody {
    public static final UnknownCompanion Companion = new UnknownCompanion();
    public final int bodyType;


    // Used by the serializer; seen holds one bit per decoded element
    public UnknownBody(int seen, int bodyType) {
        // Bit 0 is bodyType, the sole element. A mask of 0 means it was missing, so this throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UnknownSerializer.descriptor);
            // This line is never reached because the call above throws; it only ends the branch
            // for the final field.
            throw null;
        }


        this.bodyType = bodyType;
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

        if (!(other instanceof UnknownBody)) {
            return false;
        }

        UnknownBody that = (UnknownBody) other;

        if (bodyType != that.bodyType) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // The tag itself serves as the hash, which matches equals comparing only the tag.
        return bodyType;
    }

    @Override
    public final String toString() {


        return SharedHelpers.appendIntString(new StringBuilder("Unknown(bodyType="), bodyType, ")");
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<UnknownBody> serializer() {
        return (kotlinx.serialization.KSerializer<UnknownBody>) Companion.serializer();
    }
}
