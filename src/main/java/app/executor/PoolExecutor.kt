/*
 * Runs each submitted task on one shared fixed pool that has one thread per available processor,
 * with threads made by a NamedThreadFactory.
 */
package app.executor

import app.dispatch3.NamedThreadFactory
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

object PoolExecutor : Executor {

	val pool: ThreadPoolExecutor = Executors.newFixedThreadPool(
		Runtime.getRuntime().availableProcessors(),
		NamedThreadFactory("VaptExecutor", 1)
	) as ThreadPoolExecutor

	override fun execute(runnable: Runnable) = pool.execute(runnable)
}
