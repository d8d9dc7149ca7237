package recorder

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.util.Log
import recorderconfig.RecorderStage

/**
 * Records the microphone into filePath with android.media.MediaRecorder (the recorder library the
 * shrinker copied into the app, which no registry serves). A stopped recorder can start again: it
 * then writes the file anew.
 */
class AudioRecorder(
    private val context: Context,
    val filePath: String,
    private val stage: RecorderStage,
    private val loggable: Boolean,
) {
    private var mediaRecorder: MediaRecorder? = null

    val isRecording: Boolean
        get() = mediaRecorder != null

    fun start() {
        check(mediaRecorder == null) { "already recording" }
        val recorder = if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else @Suppress("DEPRECATION") MediaRecorder()
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(stage.outputFormat)
            recorder.setAudioEncoder(stage.audioEncoder)
            recorder.setOutputFile(filePath)
            recorder.prepare()
            recorder.start()
        } catch (e: Exception) {
            recorder.release()
            throw e
        }
        mediaRecorder = recorder
        if (loggable) Log.d("AudioRecorder", "recording to $filePath")
    }

    fun stop() {
        val recorder = mediaRecorder ?: return
        mediaRecorder = null
        try {
            recorder.stop()
        } finally {
            recorder.release()
        }
        if (loggable) Log.d("AudioRecorder", "stopped $filePath")
    }
}
