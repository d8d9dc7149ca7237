package app.startup

import app.model.MessageBody
import app.viewholder.SimpleItemViewHolder
import app.viewholder.VideoViewHolder

/** Taps on the attachments of the message being written (MediaAdapter's rows). */
interface MediaEventListener {
    /** A photo: opens it full screen. */
    fun onPhotoClicked(body: MessageBody)

    /** A recording: plays it in the row. */
    fun onAudioClicked(body: MessageBody, holder: SimpleItemViewHolder)

    /** A video: plays it in the row. */
    fun onVideoClicked(body: MessageBody, holder: VideoViewHolder)
}
