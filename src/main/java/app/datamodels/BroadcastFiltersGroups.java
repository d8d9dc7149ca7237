/*
 * Data model for a list of filter groups, checked against BroadcastFiltersGroupsSerializer's
 * descriptor. Its constructor takes an element bitmask and fails unless the single filterGroups
 * element was seen. Equality, hashing and text form all depend only on that list.
 */
package app.datamodels;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BroadcastFiltersGroups {
    public static final BroadcastFiltersGroupsCompanion Companion = new BroadcastFiltersGroupsCompanion();
    /**
     * Serializer for element 0: an ArrayList whose items are each handled by
     * FilterGroupSerializer.INSTANCE.
     */
    public static final KSerializer[] filterGroupsSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(FilterGroupSerializer.INSTANCE)};
    public final List filterGroups;

    public BroadcastFiltersGroups(int i, List list) {
        // Bit 1 marks filterGroups as decoded. Without it, the kotlinx helper throws a
        // missing-field exception that names the descriptor, so the throw null after it is never
        // reached.
        if (1 == (i & 1)) {
            this.filterGroups = list;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, BroadcastFiltersGroupsSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BroadcastFiltersGroups)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.filterGroups, (Object) ((BroadcastFiltersGroups) obj).filterGroups);
    }

    @Override
    public final int hashCode() {
        return this.filterGroups.hashCode();
    }

    @Override
    public final String toString() {
        return "BroadcastFiltersGroups(filterGroups=" + this.filterGroups + ")";
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<BroadcastFiltersGroups> serializer() {
        return (kotlinx.serialization.KSerializer<BroadcastFiltersGroups>) Companion.serializer();
    }
}
