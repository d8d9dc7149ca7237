package permissions

import androidx.core.content.FileProvider
import com.vellalix.ui.ContactCreateActivity
import java.io.File

/**
 * What runs once the camera permission a screen asked for is granted ([kind] picks the screen):
 * 9, the contact form, takes the avatar photo: a new file in the cache, shared with the camera app
 * through the app's FileProvider, its Uri kept as the form's avatarUri for when the photo is taken.
 */
class PermissionCallback(@JvmField val target: Any?, @JvmField val kind: Int) : jm.a_2 {
    override fun g(): Any {
        val activity = target as ContactCreateActivity
        val file = File.createTempFile("avatar", ".jpg", activity.cacheDir)
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        activity.avatarUri = uri
        activity.permissionLauncher.launch(uri)
        return Unit
    }
}
