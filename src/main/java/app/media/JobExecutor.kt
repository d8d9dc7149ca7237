/*
 * Runs submitted jobs on one shared fixed pool sized to the available processors, so this object
 * can be passed wherever an Executor is expected.
 */
package app.media

import app.dispatch3.NamedThreadFactory
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

object JobExecutor : Executor {

    val threadPool: ThreadPoolExecutor =
        Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors(),
            NamedThreadFactory("JobExecutor", 2)
        ) as ThreadPoolExecutor

    override fun execute(runnable: Runnable) {
        threadPool.execute(runnable)
    }
}
