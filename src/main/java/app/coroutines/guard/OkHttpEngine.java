/*
 * Engine base whose coroutine context comes from a LazyValue fed a dispatching lambda that holds
 * this engine. An atomic flag lets close run its body once. That body looks up the job element in
 * the context and shuts it down.
 */
package app.coroutines.guard;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import context.CoroutineContext;
import context.CoroutineElement;
import app.dispatch2.DispatchingLambda;
import scheduling.CoroutineDispatcher;
import coroutines.CancellableJob;
import kotlinx.coroutines.Dispatchers;
import coroutines.Job;
import coroutines.JobKey;
import core.LazyValue;
import collections.EmptySets;

/**
 * Base engine with a lazily built coroutine context; closing it cancels the context's job once.
 */
public abstract class OkHttpEngine implements HttpClientEngine {
    /**
     * Reflective updater over the field named closed; newUpdater needs it to be a volatile int
     * with exactly that name, or class initialization fails.
     */
    public static final AtomicIntegerFieldUpdater CLOSED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OkHttpEngine.class, "closed");
    public final String engineName;
    /**
     * 0 while open and 1 after the first close; nothing in this class resets it.
     */
    private volatile int closed;
    public final CoroutineDispatcher dispatcher;
    public final LazyValue lazyContext;

    public OkHttpEngine() {
        this.engineName = "ktor-okhttp";
        this.closed = 0;
        this.dispatcher = Dispatchers.getDefault();
        DispatchingLambda lambda = new DispatchingLambda(this, 24);
        // Nothing is computed here; getCoroutineContext reads the value from this holder.
        this.lazyContext = new LazyValue(lambda);
    }

    @Override
    public Set supportedCapabilities() {
        return EmptySets.EMPTY;
    }

    @Override
    public void close() {

        // Only the caller that swaps 0 to 1 goes on; later or concurrent calls return without
        // touching the job.
        if (!CLOSED_UPDATER.compareAndSet(this, 0, 1)) {
            return;
        }
        CoroutineElement element = getCoroutineContext().get(JobKey.INSTANCE);
        Job job = null;

        if (element instanceof Job) {
            job = (Job) element;
        }

        // A context with no job element, or one that is not a Job, leaves nothing to shut down.
        if (job == null) {
            return;
        }

        ((CancellableJob) job).shutdown();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Returns the holder's value cast to CoroutineContext; close gets its job through this
        // same call.
        return (CoroutineContext) this.lazyContext.getValue();
    }
}
