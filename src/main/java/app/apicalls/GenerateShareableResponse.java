/*
 * Serializable wrapper for a single link string, built only through a mask constructor, with
 * equality, hashing and toString over link alone.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class GenerateShareableResponse {
    public static final GenerateShareableResponseCompanion Companion = new GenerateShareableResponseCompanion();

    public final String link;

    // Used by the serializer; the mask marks which fields were read
    public GenerateShareableResponse(int seen, String link) {
        // Bit 1 marks link as read. seen 0 goes to le.l_2.V with the required mask 1, and throw
        // null raises a NullPointerException if that call returns.
        if(1 != (seen & 1)) {
            le.l_2.V(seen, 1, GenerateShareableResponseSerializer.descriptor);
            throw null;
        }
        this.link = link;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof GenerateShareableResponse)) {
            return false;
        }

        GenerateShareableResponse response = (GenerateShareableResponse) other;
        if(!Intrinsics.areEqual(this.link, response.link)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Equal responses share the same link, so link.hashCode() alone keeps hashCode in step
        // with equals.
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("GenerateShareableResponse(link="), this.link, ")");
    }
}
