/*
 * Turns a cancel call on a StatusSerializer into a one-argument callback. invoke casts its
 * argument to Throwable, ignores the value, calls cancel once on the held handle and returns Unit.
 * The index picks a branch, but for any index every branch makes the same single cancel call.
 */
package app.coroutines.guard;

import kotlin.jvm.internal.Lambda;

import functions.SuspendFunction1;

import coroutines.StatusSerializer;

import kotlin.Unit;

/**
 * One-argument lambda that cancels the held handle whenever it is invoked.
 */
public final class ClosingHandler extends Lambda<Object> implements SuspendFunction1 {

    /**
     * Set at construction and never changed; it only chooses the switch branch.
     */
    public final int index;
    public final StatusSerializer job;

    public ClosingHandler(StatusSerializer job, int index) {
        super(1);
        this.index = index;
        this.job = job;
    }

    @Override
    public final Object invoke(Object t) {
        Unit unit = Unit.INSTANCE;

        int index = this.index;
        StatusSerializer job = this.job;

        switch (index) {
            case 0:
                // The cast still runs, so a non-null argument that is not a Throwable throws
                // ClassCastException before cancel; null passes through.
                Throwable e = (Throwable) t;
                switch (index) {
                    case 0:
                        job.cancel();
                        break;
                    default:
                        job.cancel();
                }
                return unit;
            default:
                Throwable e2 = (Throwable) t;
                switch (index) {
                    case 0:
                        job.cancel();
                        break;
                    default:
                        job.cancel();
                }
                return unit;
        }
    }
}
