package app.helpers;

/** kotlinx.coroutines.flow.MutableStateFlow(value) under this name: the flow made is an xm.q0_2. */
public final class StateFlows {
    private StateFlows() {}

    public static <T> xm.q0_2<T> wrapNullable(T value) { return new xm.q0_2<>(value); }
}
