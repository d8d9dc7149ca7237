/*
 * Looks up the audio play controls of an item view once. resetPlayState returns them to idle: the
 * play label is restored, the play icon shown and the toggle deselected.
 */
package app.ui.holders2

import android.view.View
import android.widget.TextView
import com.vellalix.R

class AudioControlsHolder(view: View) : ItemContent {
    val audioButton = view.findViewById<View>(R.id.sub_audio_button)
    val audioToggleButton = view.findViewById<View>(R.id.sub_audio_button)
    val playImage = view.findViewById<View>(R.id.img_play)
    val timeText = view.findViewById<TextView>(R.id.txt_time)

    fun resetPlayState() {
        timeText.setText(R.string.AudioRecordingScreen_playButton)
        playImage.visibility = View.VISIBLE
        audioToggleButton.isSelected = false
    }
}
