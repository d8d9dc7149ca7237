package app.player

import android.app.Activity
import android.app.Dialog

/** The full-screen dialog the video player moves into; Back leaves full screen. */
class FullscreenDialog(private val helper: VideoPlayerHelper, activity: Activity) :
    Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        helper.exitFullscreen()
    }
}
