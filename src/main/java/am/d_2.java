package am;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.Continuation under its shrunk name: k = resumeWith. of() lets a continuation
 * that the library hands in stand where the app's frames take a d_2.
 */
public interface d_2<T> extends Continuation<T> {

    default void k(Object result) { resumeWith(result); }

    @SuppressWarnings("unchecked")
    static <T> d_2<T> of(Continuation<T> continuation) {
        return continuation instanceof d_2 ? (d_2<T>) continuation : new Of<>(continuation);
    }

    /** A library continuation seen as d_2: its context and resumption are the library's own. */
    final class Of<T> implements d_2<T> {
        private final Continuation<T> continuation;

        Of(Continuation<T> continuation) { this.continuation = continuation; }

        @Override public CoroutineContext getContext() { return continuation.getContext(); }

        @Override public void resumeWith(Object result) { continuation.resumeWith(result); }
    }
}
