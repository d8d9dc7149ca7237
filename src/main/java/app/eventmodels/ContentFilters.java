package app.eventmodels;

import app.datamodels.ContentFilterSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

@kotlinx.serialization.Serializable
public final class ContentFilters {
    public final HashMap filters;
    public static final ContentFiltersCompanion Companion = new ContentFiltersCompanion();
    /**
     * Slot 0 is the serializer for filters: kotlinx.serialization.internal.StringSerializer.INSTANCE paired with an kotlinx.serialization.internal.ArrayListSerializer of
     * ContentFilterSerializer. The serializer's descriptor refers to it by index 0.
     */
    public static final dn.b_2[] childSerializers = {new dn.ServedSerializer(new kotlinx.serialization.internal.HashMapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, new kotlinx.serialization.internal.ArrayListSerializer(ContentFilterSerializer.INSTANCE)))};

    public ContentFilters(HashMap filters) {
        this.filters = filters;
    }

    // Used by the generated serializer; the bitmask tells which elements were read
    public ContentFilters(int seen, HashMap filters) {
        // filters is the only element and its bit is 1. If that bit is clear, le.l_2.V gets the
        // seen mask and the required mask 1, and the constructor never completes.
        if (1 == (seen & 1)) {
            this.filters = filters;
        } else {
            le.l_2.V(seen, 1, ContentFiltersSerializer.descriptor);
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentFilters)) {
            return false;
        }
        return Intrinsics.areEqual(this.filters, ((ContentFilters) obj).filters);
    }

    public final int hashCode() {
        return this.filters.hashCode();
    }

    public final String toString() {
        return "ContentFilters(filters=" + this.filters + ")";
    }
}
