/*
 * Adapts an Android Handler to Executor: each task is posted to the handler's queue and runs later
 * on its looper thread, never inline; post's result is not checked.
 */
package app.executor;

import android.os.Handler;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

// Runs tasks by posting them to a Handler.
public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        // A null task fails here, before anything is posted.
        Intrinsics.checkNotNullParameter(command, "command");
        this.handler.post(command);
    }
}
