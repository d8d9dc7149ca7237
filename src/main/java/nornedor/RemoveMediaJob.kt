package nornedor

import app.campaigns2.MediaContent
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel

/**
 * Suspend wrapper that hands the item straight to removeMedia.
 */
private suspend fun NorneDorViewModel.removeMediaJob(
    mediaContent: MediaContent
) {
    removeMedia(mediaContent)
}
