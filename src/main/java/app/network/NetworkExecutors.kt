package app.network

import java.util.concurrent.Executor

/** The app's shared background executor under the name the network helpers use: app.executor.PoolExecutor. */
object NetworkExecutors {
    @JvmField val background: Executor = app.executor.PoolExecutor
}
