package app.ui.handlers

import com.vellalix.ui.ContactCreateActivity

internal suspend fun contactCreateUriCoroutine(activity: ContactCreateActivity) {
    // avatarUri is read once, so a null value at this moment skips loading entirely.
    activity.avatarUri?.let { uri ->
        ContactCreateActivity.loadAvatarFromUri(uri, activity)
    }
}
