package y3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Library statics the shrinker merged into one class (obfuscated name): c is
 * kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY, A is
 * BuiltinSerializersKt.ListSerializer, a is StateFlowKt.MutableStateFlow.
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

    /** StateFlowKt.MutableStateFlow. */
    public static <T> MutableStateFlow<T> a(T value) { return StateFlowKt.MutableStateFlow(value); }
}
