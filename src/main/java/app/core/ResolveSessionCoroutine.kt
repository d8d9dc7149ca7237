package app.core

import com.vellalix.VellalixApplication
import app.auth.AccessCredentials
import app.auth.AuthResult

internal suspend fun VellalixApplication.resolveSession(state: AuthResult.LoggedIn): AccessCredentials? {
    // The credentials' refresh token is preferred; the coordinator username is the fallback.
    val refreshToken = state.credentials?.refreshToken ?: loggedInUserCoordinator.username
    // restoreSession runs only when refreshToken returns null.
    return refreshToken(refreshToken)
            ?: restoreSession()
}
