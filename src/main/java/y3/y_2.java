package y3;

import app.datamodels.ActivityFeedItem;
import app.datamodels.BroadcastFilters;
import broadcast.BroadcastMessageFilter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Library statics the shrinker merged into one class (obfuscated name): c is
 * kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY, A is
 * BuiltinSerializersKt.ListSerializer, a is StateFlowKt.MutableStateFlow; mapFiltersByName is the
 * app's own.
 */
public final class y_2 {
    /** EMPTY_SERIALIZER_ARRAY, under the renamed serializer type. */
    public static final dn.b_2[] c = new dn.b_2[0];

    /** EMPTY_SERIALIZER_ARRAY, as c. */
    public static final dn.b_2[] EMPTY_SERIALIZER_ARRAY = c;

    private y_2() {
    }

    /** BuiltinSerializersKt.ListSerializer. */
    @SuppressWarnings("unchecked")
    public static dn.b_2 A(KSerializer elementSerializer) { return new dn.ServedSerializer(BuiltinSerializersKt.ListSerializer(elementSerializer)); }

    /** StateFlowKt.MutableStateFlow, as the one object that is every state-flow name the app uses. */
    public static <T> xm.q0_2<T> a(T value) { return new xm.q0_2<>(value); }

    /**
     * The filter screen's selection for request filters: for each filter, the item of its group
     * whose title is the filter's key, keyed by the item's name. Filters with no such item are left out.
     */
    public static HashMap<String, ActivityFeedItem> mapFiltersByName(List<?> filters, BroadcastFilters broadcastFilters) {
        HashMap<String, ActivityFeedItem> selected = new HashMap<>();
        for (Object entry : filters) {
            BroadcastMessageFilter filter = (BroadcastMessageFilter) entry;
            Map<?, ?> group = (Map<?, ?>) broadcastFilters.filters.get(filter.group);
            if (group == null) continue;
            for (Object value : group.values()) {
                ActivityFeedItem item = (ActivityFeedItem) value;
                if (filter.key.equals(item.title)) {
                    selected.put(item.name, item);
                    break;
                }
            }
        }
        return selected;
    }
}
