/*
 * Uploads every media holder of a campaign on Dispatchers.IO and returns the holders that
 * CampaignLocalesCoroutine puts into mediaContentList.
 */
package nornedor

import app.campaigns2.CampaignCulturalHolder
import app.campaigns2.MediaContent
import app.shared.EventBus
import com.vellalix.R
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel
import coroutines.CoroutineUtils
import events.ShowSnackBarEvent as SnackbarEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import util.getAppString

internal suspend fun NorneDorViewModel.uploadCampaignMediaJob(mediaList: List<CampaignCulturalHolder>?) = coroutineScope {
    // A null list returns empty without setting isSaving.
    if (mediaList == null) return@coroutineScope emptyList<CampaignCulturalHolder>()

    mediaList.forEach {
        // Renumbers each holder's files by their order: orders 5, 2, 9 become 1, 0, 2. Every file
        // must be a MediaContent.
        it.mediaFiles = it.mediaFiles.sortedBy { (it as MediaContent).order }
        it.mediaFiles.forEachIndexed { index, media -> (media as MediaContent).order = index }
    }

    val mediaContentList = ArrayList<CampaignCulturalHolder>()
    isSaving.value = true

    val job = CoroutineUtils.launch(this, Dispatchers.IO, 0, CampaignLocalesCoroutine(mediaList, mediaContentList, this@uploadCampaignMediaJob, null), 0)

    EventBus.get().post(SnackbarEvent(getAppString(R.string.Alert_uploadingMedia), null, 0, null))
    // join waits for the IO coroutine, so the list is complete when it is returned.
    job.join()
    mediaContentList
}
