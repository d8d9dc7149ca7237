/*
 * Wraps a single list of URI strings for serialization; equality and hashing come straight from
 * that list. The constructor takes the decoder's seen-field mask and builds nothing unless bit 1
 * is set. childSerializers supplies the string-list serializer that UrisResponseSerializer uses.
 */
package models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UrisResponse {
    public static final UrisResponseCompanion Companion;
    public static final KSerializer[] childSerializers;
    public final List uris;

    @Override
    public final int hashCode() {
        return this.uris.hashCode();
    }

    @Override
    public final String toString() {
        return "UrisResponse(uris=" + this.uris + ")";
    }

    public UrisResponse(int seenFields, List uris) {
        // the single field is required
        if (1 != (seenFields & 1)) {
            le.l_2.V(seenFields, 1, UrisResponseSerializer.descriptor);
            // If V returns, throw null raises a NullPointerException, so a mask of 0 never yields
            // an instance.
            throw null;
        }
        this.uris = uris;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrisResponse)) {
            return false;
        }
        UrisResponse response = (UrisResponse) other;
        return Intrinsics.areEqual(this.uris, response.uris);
    }

    static {
        Companion = new UrisResponseCompanion();
        childSerializers = new KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE)};
    }
}
