package app.ui.handlers

import android.net.Uri
import com.vellalix.ui.ContactCreateActivity

internal suspend fun contactUriCoroutine(uri: Uri?, activity: ContactCreateActivity) {
    // A null uri is ignored, so nothing is loaded and no error is raised.
    if (uri != null) {
        ContactCreateActivity.loadAvatarFromUri(uri, activity)
    }
}
