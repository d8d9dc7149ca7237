/*
 * Holds one string, tokenEndpoint, as an immutable value with field-based equality, hashing and
 * text form, and offers IAADiscoverySerializer through its companion. IAADiscoverySerializer.d
 * builds instances, passing a bit mask of the elements it read together with the decoded value.
 */
package discovery;

import com.google.android.material.datepicker.f_2;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class IAADiscovery {
    public static final IAADiscoveryCompanion Companion = new IAADiscoveryCompanion();
    public final String tokenEndpoint;

    public IAADiscovery(int i, String tokenEndpoint) {
        // Bit 1 marks that token_endpoint was read. When it is clear, the constructor never
        // returns normally, so no instance exists without that field.
        if ((i & 1) == 1) {
            this.tokenEndpoint = tokenEndpoint;
            return;
        }
        le.l_2.V(i, 1, IAADiscoverySerializer.descriptor);
        throw null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IAADiscovery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenEndpoint, ((IAADiscovery) obj).tokenEndpoint)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.tokenEndpoint.hashCode();
    }

    public final String toString() {
        return f_2.x(new StringBuilder("IAADiscovery(tokenEndpoint="), this.tokenEndpoint, ")");
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<IAADiscovery> serializer() {
        return (kotlinx.serialization.KSerializer<IAADiscovery>) Companion.serializer();
    }
}
