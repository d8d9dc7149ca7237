/*
 * Handles dialog clicks for several screens. The constructor's which fixes how target is cast and
 * handled, and the click's which is the chosen index. Kinds 0 and 1 start picker or permission
 * flows for contacts, 2 stores a later time under new_version_popup, 3 switches the speakerphone
 * for a media controls fragment, 4 runs a callback, and any other kind writes the index into an
 * IntRef.
 */
package app.ui.handlers

import android.content.Context
import android.content.DialogInterface
import android.media.AudioManager
import android.os.Build
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.async.MediaControlsFragment
import com.vellalix.ui.ContactCreateActivity
import com.vellalix.ui.MainActivity
import com.vellalix.ui.ContactsListFragment
import kotlin.jvm.internal.Ref
import permissions.PermissionCallback
import util.requestWriteStoragePermission

/**
 * target must match the kind given with it. A wrong pairing is only caught as a ClassCastException
 * when a click arrives, not when the listener is built.
 */
class DialogClickListener2(private val target: Any, private val which: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Inside the branches, the bare which is the clicked index, not this kind.
        when (this.which) {
            0 -> {
                val contactCreateActivity = target as ContactCreateActivity
                // Only indexes 0 and 1 do anything here, and every index dismisses the dialog.
                if (which != 0) {
                    if (which == 1) {
                        contactCreateActivity.pickAvatarLauncher.launch("image/*")
                    }
                } else {
                    // On API 28 both camera and write external storage are requested. On 29 and up
                    // only the camera is requested.
                    val permissions = arrayOf("android.permission.CAMERA")
                    contactCreateActivity.requestPermissionsOrRun(
                        if (Build.VERSION.SDK_INT < 29)
                            permissions + "android.permission.WRITE_EXTERNAL_STORAGE"
                        else permissions,
                        PermissionCallback(contactCreateActivity, 9)
                    )
                }
                dialog.dismiss()
            }
            1 -> {
                val fragment = target as ContactsListFragment
                if (which == 0) {
                    val activity = fragment.activity
                    // A fragment detached from its activity skips the request, but the dialog
                    // still closes.
                    if (activity != null) {
                        requestWriteStoragePermission(activity, CreateContactLazy(fragment, 1))
                    }
                }
                dialog.dismiss()
            }
            2 -> {
                val mainActivity = target as MainActivity
                // asks again in one week
                mainActivity.getSharedPreferences("VellalixAppSharedPref", 0).edit()
                    .putLong("new_version_popup", System.currentTimeMillis() + 604800000L).apply()
            }
            3 -> {
                val fragment = target as MediaControlsFragment
                if (which != 0) {
                    // The speaker goes on only when not already active. With a wired headset
                    // plugged in, the mode is reset but active stays false.
                    if (which == 1 && !fragment.active) {
                        val mAudioManager = fragment.requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        mAudioManager.setMode(AudioManager.MODE_NORMAL)
                        if (!mAudioManager.isWiredHeadsetOn()) {
                            mAudioManager.setSpeakerphoneOn(true)
                            fragment.active = true
                        }
                    }
                } else if (fragment.active) {
                    // Index 0 turns the speaker off only if it was switched on.
                    val mAudioManager2 = fragment.requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    mAudioManager2.setMode(AudioManager.MODE_NORMAL)
                    mAudioManager2.setSpeakerphoneOn(false)
                    fragment.active = false
                }
                // Unlike the dismiss calls in the other branches, cancel also fires any cancel
                // listener set on the dialog.
                dialog.cancel()
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = target as () -> Unit
                listener()
                dialog.dismiss()
            }
            else -> {
                (target as Ref.IntRef).element = which
            }
        }
    }
}
