package app.helpers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Library statics the shrinker merged into one class (obfuscated name): c is
 * kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY, a is
 * StateFlowKt.MutableStateFlow.
 */
public final class y_2 {
    /** EMPTY_SERIALIZER_ARRAY, under the renamed serializer type. */
    public static final dn.b_2[] c = y3.y_2.c;

    private y_2() {
    }

    /** StateFlowKt.MutableStateFlow, as the one object that is every state-flow name the app uses. */
    public static <T> xm.q0_2<T> a(T value) { return new xm.q0_2<>(value); }
}
