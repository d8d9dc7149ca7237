/*
 * Value type for a filter group with an id, a name and an integer order, built only through the
 * bitmask constructor that requires all three fields. Equality compares all three fields, while
 * hashCode and toString lean on shared helper methods.
 */
package app.datamodels;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.ui.handlers.InteropUtils;
import app.util.SharedHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class FilterGroup {
    public static final FilterGroupCompanion Companion = new FilterGroupCompanion();
    public final String id;
    public final String name;
    public final int order;

    public FilterGroup(int i, int order, String id, String name) {
        // Mask 7 needs bits 1, 2 and 4 all set; a value like 5 throws a missing-field exception.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, FilterGroupSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.order = order;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterGroup)) {
            return false;
        }
        FilterGroup filterGroup = (FilterGroup) obj;
        return Intrinsics.areEqual(this.id, filterGroup.id) && Intrinsics.areEqual(this.name, filterGroup.name) && this.order == filterGroup.order;
    }

    public int hashCode() {
        // id seeds the hash and order is added last; id.hashCode is called directly, so id is
        // dereferenced here.
        return InteropUtils.combineHash(this.name, this.id.hashCode() * 31, 31) + this.order;
    }

    public String toString() {
        return SharedHelpers.appendIntString(new StringBuilder("FilterGroup(id=").append(this.id).append(", name=").append(this.name).append(", order="), this.order, ")");
    }
}
