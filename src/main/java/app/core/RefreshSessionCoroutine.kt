package app.core

import com.vellalix.VellalixApplication
import app.auth.AccessCredentials

/**
 * Always delegates to restoreSession; no token refresh is tried first.
 */
internal suspend fun VellalixApplication.refreshSession(): AccessCredentials? = restoreSession()
