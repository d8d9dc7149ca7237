package events

import android.view.View

/**
 * Asks the screen on top to show a snackbar: the message, an optional action (its text and click listener) and the
 * Snackbar duration (-1 short, -2 indefinite, 0 long).
 */
class ShowSnackBarEvent(
    val message: String,
    val actionText: String?,
    val color: Int,
    val actionListener: View.OnClickListener?,
)

/** The user logged out: the main screen ends the session. */
class LogoutEvent

/** The stored follow-ups changed (one was removed with its contact). */
class FollowUpsUpdated
