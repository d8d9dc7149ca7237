package app.player

import android.view.View

/** The video player's full-screen buttons: [kind] 0 enters full screen, 1 leaves it. */
class ClickHandler(private val helper: VideoPlayerHelper, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> helper.enterFullscreen(null)
            else -> helper.exitFullscreen()
        }
    }
}
