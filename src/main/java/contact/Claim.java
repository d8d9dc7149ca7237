/*
 * Holds a claim as a pair of strings: a nullable type and a required value. The two-argument
 * constructor rejects a null value, and the mask constructor used when decoding demands that both
 * fields were read. Equality and hashing cover both fields.
 */
package contact;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Claim {
    public final String type;
    public final String value;

    public Claim(String type, String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        this.type = type;
        this.value = value;
    }

    public static final ClaimCompanion Companion = new ClaimCompanion();

    /**
     * Both mask bits must be set, so i & 3 must equal 3. A mask of 1 or 2 fails before any field
     * is assigned.
     */
    public Claim(int i, String type, String value) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 0x3, ClaimSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Claim)) return false;

        Claim claim = (Claim) other;
        if (!Intrinsics.areEqual(this.type, claim.type)) return false;
        return Intrinsics.areEqual(this.value, claim.value);
    }

    @Override
    public final int hashCode() {
        int result = this.type == null ? 0 : this.type.hashCode();
        // value is hashed without a null check, relying on it being non-null.
        return result * 31 + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Claim(type=" + this.type + ", value=" + this.value + ")";
    }
}
