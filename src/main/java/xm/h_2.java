package xm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.FlowCollector under its shrunk name: a = emit, its continuation seen as am.d_2. */
public interface h_2<T> extends FlowCollector<T> {
    Object a(Object value, am.d_2 continuation);

    @Override default Object emit(T value, Continuation<? super Unit> continuation) { return a(value, am.d_2.of((Continuation) continuation)); }
}
