package app.core

import com.vellalix.VellalixApplication
import com.vellalix.R
import app.auth.AccessCredentials
import app.auth.AuthResult

internal suspend fun VellalixApplication.loadLoggedInState(state: AuthResult.LoggedIn, errorNotifier: (String) -> Unit): AccessCredentials? {
    return refreshToken(loggedInUserCoordinator.username)
            ?: run {
                // With no refreshed credentials, report the logged-out message once, then return
                // null.
                errorNotifier(getString(R.string.Widget_loggedOutMessage))
                null
            }
}
