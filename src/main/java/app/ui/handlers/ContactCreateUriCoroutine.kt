package app.ui.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.vellalix.ui.ContactCreateActivity

internal suspend fun contactCreateUriCoroutine(activity: ContactCreateActivity) {
    // avatarUri is read once, so a null value at this moment skips loading entirely.
    activity.avatarUri?.let { uri ->
        ContactCreateActivity.loadAvatarFromUri(uri, activity)
    }
}

/** The launch block of [contactCreateUriCoroutine] that ContactCreateResultCallback starts (completion is the unused continuation slot). */
class ContactCreateUriCoroutine(private val activity: ContactCreateActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = contactCreateUriCoroutine(activity)
}
