/*
 * Wraps the one required IdentityAndAccessV1 value, v1; the constructor checks the seen bitmask
 * from IdentityAndAccessSerializer, and equality, hash and text form delegate to v1.
 */
package discovery;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class IdentityAndAccess
{
    public static final IdentityAndAccessCompanion Companion;
    public final IdentityAndAccessV1 v1;
    
    public IdentityAndAccess(final int seen, final IdentityAndAccessV1 v) {
        // Only bit 0 is required; a decode that never met v1 leaves seen at 0 and throws here.
        if (1 != (seen & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, IdentityAndAccessSerializer.descriptor);
            throw null;
        }
        this.v1 = v;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdentityAndAccess)) {
            return false;
        }
        final IdentityAndAccessV1 v1 = this.v1;
        final IdentityAndAccessV1 v2 = ((IdentityAndAccess)o).v1;
        return Intrinsics.areEqual(v1, v2);
    }
    
    @Override
    public final int hashCode() {
        // Dereferences v1 directly, so v1 must be non-null here although equals accepts nulls.
        return this.v1.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("IdentityAndAccess(v1=");
        sb.append(this.v1);
        sb.append(')');
        return sb.toString();
    }
    
    static {
        Companion = new IdentityAndAccessCompanion();
    }
}
