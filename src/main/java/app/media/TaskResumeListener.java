package app.media;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resumes a waiting continuation with the task's result once the task completes,
 * or with {@code null} when the task did not succeed or produced no result.
 */
public final class TaskResumeListener implements ga.d_2 {
    public final um.i_2 continuation;

    public TaskResumeListener(um.j_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(ga.i_2 task) {
        Intrinsics.checkNotNullParameter(task, "task");
        Object result = null;
        // A failed task and a successful task with a null result both resume with null. Either way
        // the continuation is resumed.
        if (task.k() && task.i() != null) result = task.i();
        continuation.k(result);
    }
}
