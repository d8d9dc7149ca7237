/*
 * Immutable wrapper around one required list of options, decoded through a bitmask constructor,
 * with equals, hashCode and toString delegating to the list.
 */
package app.datamodels;

import app.claims.LossyListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class CommunityLevelOptions {
    public static final SerializerAccessor Companion = new SerializerAccessor();
    /**
     * One entry per element: index 0, the options list, uses LossyListSerializer over
     * CommunityLevelSerializer.INSTANCE.
     */
    public static final dn.b_2[] serializers = {new LossyListSerializer(CommunityLevelSerializer.INSTANCE)};
    public final List options;

    public CommunityLevelOptions(int seen, List options) {
        // the options element is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CommunityLevelOptionsSerializer.descriptor);
            throw null;
        }
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof CommunityLevelOptions == false) return false;
        CommunityLevelOptions other = (CommunityLevelOptions) o;
        if (Intrinsics.areEqual(this.options, other.options) == false) return false;
        return true;
    }

    public int hashCode() {
        // Equal lists give equal hashes, which keeps hashCode consistent with equals.
        return this.options.hashCode();
    }

    public String toString() {
        return "CommunityLevelOptions(options=" + this.options + ")";
    }

}
