package app.ui.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.net.Uri
import com.vellalix.ui.ContactCreateActivity

internal suspend fun contactUriCoroutine(uri: Uri?, activity: ContactCreateActivity) {
    // A null uri is ignored, so nothing is loaded and no error is raised.
    if (uri != null) {
        ContactCreateActivity.loadAvatarFromUri(uri, activity)
    }
}

/** The launch block of [contactUriCoroutine] that ContactCreateResultCallback starts (completion is the unused continuation slot). */
class ContactUriCoroutine(private val uri: Uri?, private val activity: ContactCreateActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = contactUriCoroutine(uri, activity)
}
