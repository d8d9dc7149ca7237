/*
 * Record of one required string, isrvDiscovery, nested in IdentityAndAccess as v1; the constructor
 * refuses to build it unless bit 0 of seen shows the string was decoded, and equals, hashCode and
 * toString use that one string.
 */
package discovery;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class IdentityAndAccessV1
{
    public static final IdentityAndAccessV1Companion Companion;
    public final String isrvDiscovery;
    
    public IdentityAndAccessV1(final int seen, final String isrvDiscovery) {
        // IdentityAndAccessV1Serializer sets bit 0 only when it decodes isrvDiscovery, so seen = 0
        // means the element was absent.
        if (1 != (seen & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, IdentityAndAccessV1Serializer.descriptor);
            throw null;
        }
        this.isrvDiscovery = isrvDiscovery;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdentityAndAccessV1)) {
            return false;
        }
        final String isrvDiscovery = this.isrvDiscovery;
        final String isrvDiscovery2 = ((IdentityAndAccessV1)o).isrvDiscovery;
        return Intrinsics.areEqual(isrvDiscovery, isrvDiscovery2);
    }
    
    @Override
    public final int hashCode() {
        // String.hashCode() is called directly, so isrvDiscovery must be non-null here.
        return this.isrvDiscovery.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("V1(isrvDiscovery=");
        sb.append(this.isrvDiscovery);
        sb.append(')');
        return sb.toString();
    }
    
    static {
        Companion = new IdentityAndAccessV1Companion();
    }
}
