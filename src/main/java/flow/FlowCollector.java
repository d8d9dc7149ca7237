package flow;

/** kotlinx.coroutines.flow.FlowCollector under this name. */
public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
