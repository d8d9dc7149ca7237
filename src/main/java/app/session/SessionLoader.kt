/*
 * Loads a session while holding a permit from the shared semaphore, so the limiter caps concurrent
 * loads; the block runs interruptibly, so cancellation interrupts a blocked thread, and its result
 * is cast to SessionResult.
 */
package app.session

import client.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import app.dispatch2.DispatchingLambda

class SessionLoader(
    val scope: CoroutineScope,
    val client: ApiClient,
    val limiter: Semaphore,
    val lock: SessionLock,
) : SessionSource {
    override suspend fun loadSession(): SessionResult {
        // Acquire a permit from the semaphore
        limiter.acquire()
        return try {
            runInterruptible(block = DispatchingLambda(this, 2)) as SessionResult
        } finally {
            // Releasing in finally frees the permit even when the block throws or is cancelled.
            limiter.release()
        }
    }
}
