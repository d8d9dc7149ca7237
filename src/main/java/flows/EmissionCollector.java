package flows;

/** kotlinx.coroutines.flow.FlowCollector under this name. */
public interface EmissionCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
