package app.core

import com.vellalix.VellalixApplication
import app.auth.AccessCredentials

/**
 * Returns null when refreshToken yields nothing; no other recovery is attempted.
 */
internal suspend fun VellalixApplication.loadSession(): AccessCredentials? {
    return refreshToken(loggedInUserCoordinator.username)
}
