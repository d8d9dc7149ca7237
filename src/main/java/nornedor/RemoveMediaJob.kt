package nornedor

import app.campaigns2.MediaContent
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend wrapper that hands the item straight to uploadMedia (a picked file becomes the server's).
 */
private suspend fun NorneDorViewModel.removeMediaJob(
    mediaContent: MediaContent
) {
    NorneDorViewModel.uploadMedia(this, mediaContent)
}

/**
 * The upload of one media item of a campaign being saved, as a coroutine block: CampaignLocalesCoroutine
 * launches one for each item. The continuation it passes is not kept: the coroutine that runs the block
 * gets its own.
 */
class RemoveMediaJob(
    private val viewModel: NorneDorViewModel,
    private val mediaContent: MediaContent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeMediaJob(mediaContent)
}
