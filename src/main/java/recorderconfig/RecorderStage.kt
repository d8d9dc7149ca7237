package recorderconfig

import android.media.MediaRecorder

/** The recorder's output settings: STAGE_AUDIO records the microphone as AAC in an MPEG-4 file. */
enum class RecorderStage(val outputFormat: Int, val audioEncoder: Int) {
    STAGE_AUDIO(MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.AudioEncoder.AAC),
}
