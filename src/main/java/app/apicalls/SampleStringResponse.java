package app.apicalls;

import com.google.android.material.datepicker.f_2;
import kotlin.jvm.internal.Intrinsics;
import plugin.PackUtils;
import serialization.Serializable;

/**
 * Response holding a single required string id.
 */
@Serializable
public final class SampleStringResponse {

    public static final SampleStringResponseCompanion Companion = new SampleStringResponseCompanion();

    public final String id;

    /**
     * Deserialization constructor; seen 0 means id was absent, so it throws a missing-field error.
     */
    public SampleStringResponse(int seen, String id) {
        // Bit 0 of seen is set when the required id field was read.
        if (1 == (seen & 1)) {
            this.id = id;
        } else {
            PackUtils.throwMissingFieldException(seen, 1, SampleStringResponseSerializer.descriptor);
            throw null;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SampleStringResponse)) {
            return false;
        }
        SampleStringResponse sampleStringResponse = (SampleStringResponse) other;
        if (!Intrinsics.areEqual(this.id, sampleStringResponse.id)) {
            return false;
        }
        return true;
    }

    /**
     * Uses only id, which matches equals.
     */
    public int hashCode() {
        return this.id.hashCode();
    }

    public String toString() {
        return f_2.x(new StringBuilder("SampleStringResponse(id="), this.id, ")");
    }
}
