/*
 * Refreshes credentials from the signed-in user's current token, and warns the user they are
 * logged out when that fails.
 */
package app.core

import com.vellalix.VellalixApplication
import com.vellalix.R
import io.ktor.client.plugins.auth.providers.BearerTokens as AccessCredentials
import io.ktor.client.plugins.auth.providers.RefreshTokensParams

internal suspend fun VellalixApplication.loadLoggedInState(state: RefreshTokensParams, errorNotifier: (String) -> Unit): AccessCredentials? {
    return refreshToken(loggedInUserCoordinator.currentToken())
            ?: run {
                // A null refresh means no usable session, so the callback gets the message and
                // null is returned.
                errorNotifier(getString(R.string.Widget_loggedOutMessage))
                null
            }
}
