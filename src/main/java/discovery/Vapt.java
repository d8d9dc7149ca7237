/*
 * Groups three required versioned values, v1, v2 and v3, of types VaptV1, VaptV2 and VaptV3. The
 * constructor takes a seen bitmask from VaptSerializer and refuses to build unless all three were
 * decoded; equals, hashCode and toString follow the order v1, v2, v3.
 */
package discovery;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Vapt {
    public final VaptV2 v2;
    public final VaptV1 v1;
    public static final VaptCompanion Companion;
    public final VaptV3 v3;
    
    public Vapt(final int seen, final VaptV1 v1, final VaptV2 v2, final VaptV3 v3) {
        // 0x7 covers bits 0, 1 and 2 for v1, v2 and v3; seen = 0x5, with v2 missing, fails and
        // throws.
        if (0x7 != (seen & 0x7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, VaptSerializer.descriptor);
            throw null;
        }
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vapt)) {
            return false;
        }
        final Vapt vapt = (Vapt)o;
        final VaptV1 v1 = this.v1;
        final VaptV1 v2 = vapt.v1;
        if (!Intrinsics.areEqual(v1, v2)) {
            return false;
        }
        final VaptV2 v3 = this.v2;
        final VaptV2 v4 = vapt.v2;
        if (!Intrinsics.areEqual(v3, v4)) {
            return false;
        }
        final VaptV3 v5 = this.v3;
        final VaptV3 v6 = vapt.v3;
        return Intrinsics.areEqual(v5, v6);
    }
    
    @Override
    public final int hashCode() {
        // Order v1, v2, v3 with multiplier 31; hashes 1, 2, 3 give 31*(31*1+2)+3 = 1026. All three
        // are dereferenced, so none may be null.
        return 31 * (31 * this.v1.hashCode() + this.v2.hashCode()) + this.v3.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Vapt(v1=");
        sb.append(this.v1);
        sb.append(", v2=");
        sb.append(this.v2);
        sb.append(", v3=");
        sb.append(this.v3);
        sb.append(')');
        return sb.toString();
    }
    
    static {
        Companion = new VaptCompanion();
    }
}
