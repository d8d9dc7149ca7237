/*
 * Finds the player view, the play and fullscreen icons and the thumbnail of a video item view
 * once, so later binds reuse these references without repeated lookups.
 */
package app.ui.holders2

import android.view.View
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import com.vellalix.R

class VideoControlsHolder(view: View) : ItemContent {
    val videoView = view.findViewById<PlayerView>(R.id.video_view)
    val playVideoImage = view.findViewById<ImageView>(R.id.img_play_video)
    val fullscreenImage = view.findViewById<ImageView>(R.id.img_fullscreen)
    val thumbnailImage = view.findViewById<ImageView>(R.id.img_thumbnail)
}
