package recordertasks

import android.os.Handler
import android.os.Looper
import app.recorder.RecordAudioCallback
import recorder.AudioRecorder
import java.util.concurrent.Executors

/**
 * One recorder step off the main thread: kind 1 starts the recorder, any other kind stops it. The
 * callback hears the outcome on the main thread.
 */
class RecorderTask(private val recorder: AudioRecorder, private val kind: Int) {

    fun execute(callback: RecordAudioCallback) {
        EXECUTOR.execute {
            val error = try {
                if (kind == 1) recorder.start() else recorder.stop()
                null
            } catch (e: Exception) {
                e
            }
            MAIN.post { if (error == null) callback.onDone() else callback.onError(error) }
        }
    }

    private companion object {
        /** One thread, so a stop never overtakes the start before it. */
        val EXECUTOR = Executors.newSingleThreadExecutor()
        val MAIN = Handler(Looper.getMainLooper())
    }
}
