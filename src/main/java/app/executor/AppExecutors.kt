package app.executor

import java.util.concurrent.Executor

/** The app's shared executors under the name the helpers use: the job executor is app.media.JobExecutor. */
object AppExecutors {
    @JvmField val jobExecutor: Executor = app.media.JobExecutor
}
