package app.player

import android.os.Handler
import android.os.Looper
import app.tasks.UiTask
import java.util.TimerTask

/**
 * The video player's periodic check, run on the Timer's thread: posts UiTask kind 10 to the main
 * thread, which releases the player once its view has left the screen (unless in full screen).
 */
class PostToMainTask(private val helper: VideoPlayerHelper) : TimerTask() {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun run() {
        mainHandler.post(UiTask(helper, 10))
    }
}
