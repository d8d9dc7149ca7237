/*
 * Coroutine body that calls refreshTokens with the owner's settings and swallows any Throwable, so
 * a failed refresh ends quietly.
 */
package app.media

import app.util2.AppUtils as Util2
import kotlinx.coroutines.CoroutineScope

class PushRefresher(private val owner: ContextHolder) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {

            Util2.refreshTokens(owner.settings)
        } catch (_: Throwable) {
        }
    }
}
