package app.core

import com.vellalix.VellalixApplication
import io.ktor.client.plugins.auth.providers.BearerTokens as AccessCredentials

/**
 * Always delegates to restoreSession; no token refresh is tried first.
 */
internal suspend fun VellalixApplication.refreshSession(): AccessCredentials? = VellalixApplication.restoreSession(this)

/** The bearer plugin's loadTokens step of the signed-in client: the session's tokens, by refreshSession. */
class RefreshSessionCoroutine(private val application: VellalixApplication) : suspend () -> AccessCredentials? {
    override suspend fun invoke(): AccessCredentials? = application.refreshSession()
}
