package media

import app.campaigns2.MediaContent

/** Holds the media of the language being edited; told the new order when a media cell is dragged. */
interface CampaignMediaHost {
    fun setMediaOrder(media: List<MediaContent>)
}
