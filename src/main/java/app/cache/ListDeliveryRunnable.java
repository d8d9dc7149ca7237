/*
 * Calls the callback with the stored list when run, on whichever thread runs this task. Both mode
 * branches make the same null checks and the same single call, so the mode value does not change
 * the outcome.
 */
package app.cache;

import functions.SuspendFunction1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Passes a loaded list to the callback.
public final class ListDeliveryRunnable implements Runnable {
    public final int mode;
    public final SuspendFunction1 callback;
    /**
     * Held as given, with no copy, so any later change to the list is what the callback sees.
     */
    public final List result;

    public ListDeliveryRunnable(final SuspendFunction1 callback, final List result, final int mode) {
        this.mode = mode;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final SuspendFunction1 callback = this.callback;
                final List result = this.result;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(result, "$result");
                // Any exception from the callback leaves run unhandled and goes to whatever runs
                // this task.
                callback.invoke(result);
                return;
            }
            default: {
                final SuspendFunction1 callback = this.callback;
                final List result = this.result;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(result, "$result");
                callback.invoke(result);
                return;
            }
        }
    }
}
