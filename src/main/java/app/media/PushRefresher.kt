package app.media

import app.util2.AppUtils as Util2

class PushRefresher(private val owner: ContextHolder) {

    suspend fun run() {
        // Every failure is swallowed, so the caller never sees an error.
        try {

            Util2.refreshTokens(owner.settings)
        } catch (_: Throwable) {
        }
    }
}
