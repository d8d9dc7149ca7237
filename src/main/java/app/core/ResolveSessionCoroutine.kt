/*
 * Builds the bearer plugin's refresh step, which tries a token refresh first and falls back to
 * restoreSession, so null comes back only when both give null.
 */
package app.core

import com.vellalix.VellalixApplication
import io.ktor.client.plugins.auth.providers.BearerTokens as AccessCredentials
import io.ktor.client.plugins.auth.providers.RefreshTokensParams

internal suspend fun VellalixApplication.resolveSession(state: RefreshTokensParams): AccessCredentials? {
    // The refresh token of the credentials the plugin passed comes first; the coordinator's
    // current token is used only when none were passed.
    val refreshToken = state.oldTokens?.refreshToken ?: loggedInUserCoordinator.currentToken()
    // A null refresh falls through to restoreSession, the same step refreshSession runs.
    return refreshToken(refreshToken)
            ?: VellalixApplication.restoreSession(this)
}

/** The bearer plugin's refreshTokens step of the signed-in client, run after a 401: resolveSession. */
class ResolveSessionCoroutine(private val application: VellalixApplication) : suspend (RefreshTokensParams) -> AccessCredentials? {
    override suspend fun invoke(state: RefreshTokensParams): AccessCredentials? = application.resolveSession(state)
}
