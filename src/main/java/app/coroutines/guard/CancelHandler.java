/*
 * Turns job cancellation into a one-argument callback. invoke casts its argument to Throwable,
 * passes it to cancel and returns Unit, whatever the kind. The kind fixed at construction decides
 * whether a null argument still cancels.
 */
package app.coroutines.guard;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Lambda;

import functions.SuspendFunction1;

import coroutines.JobHandle;
import coroutines.JobReference;

import kotlin.Unit;

/**
 * One-argument lambda that cancels the held job: kind 0 only when a throwable is given, other
 * kinds always.
 */
public final class CancelHandler extends Lambda<Object> implements SuspendFunction1 {
    public final int index;
    public final JobHandle job;

    public CancelHandler(JobReference job, int i) {
        super(1);
        this.index = i;
        this.job = job;
    }

    public final void cancel(Throwable th) {
        int index = this.index;
        JobHandle job = this.job;
        switch (index) {
            case 0:
                if (th != null) {
                    // Only the message is carried over, not the throwable as a cause; a throwable
                    // with no message gives a CancellationException whose message is null.
                    job.cancel(new CancellationException(th.getMessage()));
                }
                return;
            default:
                // Cancels with a null cause; any throwable passed in is ignored.
                job.cancel(null);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        switch (index) {
            case 0:
                // A non-null argument that is not a Throwable fails this cast with
                // ClassCastException before any cancel runs.
                cancel((Throwable) obj);
                return unit;
            default:
                cancel((Throwable) obj);
                return unit;
        }
    }
}
