/*
 * Holds two lists of broadcast message filters, one public and one internal. The decoding
 * constructor builds it from a presence mask, which must show both elements.
 */
package app.datamodels;

import broadcast.BroadcastMessageFilterSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import le.l_2;

@Serializable
public final class ActivityHighlightFilters {
    public static final ActivityHighlightFiltersCompanion Companion = new ActivityHighlightFiltersCompanion();
    /**
     * Both slots wrap the same broadcast message filter serializer in a list serializer. The
     * serializer class reads slot 0 for the public list and slot 1 for the internal list.
     */
    public static final KSerializer[] childSerializers;
    public final List internalFilters;
    public final List publicFilters;

    static {
        BroadcastMessageFilterSerializer broadcastMessageFilterSerializer = BroadcastMessageFilterSerializer.instance;
        childSerializers = new KSerializer[]{new ArrayListSerializer(broadcastMessageFilterSerializer), new ArrayListSerializer(broadcastMessageFilterSerializer)};
    }

    public ActivityHighlightFilters(int i, List publicFilters, List internalFilters) {
        // i has one bit per field present; both fields are required
        if (3 != (i & 3)) {
            // Example: if only the public list was read, i = 1, and 1 & 3 = 1 is not 3, so this
            // branch runs with the seen mask, the required mask and the descriptor.
            l_2.V(i, 3, ActivityHighlightFiltersSerializer.descriptor);
            throw null;
        }
        this.publicFilters = publicFilters;
        this.internalFilters = internalFilters;
    }
}
