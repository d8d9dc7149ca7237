/*
 * Refreshes credentials from the current token; a null result passes straight through, with
 * nothing reported.
 */
package app.core

import com.vellalix.VellalixApplication
import io.ktor.client.plugins.auth.providers.BearerTokens as AccessCredentials

internal suspend fun VellalixApplication.loadSession(): AccessCredentials? {
    return refreshToken(loggedInUserCoordinator.currentToken())
}
