package app.stories

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import app.config.VaptSyncService
import app.datamodels.StoryAsset
import app.ui2.ConfigHolder
import app.tasks.UiTask
import app.vellalix.codec.getAppString
import io.ktor.client.request.head
import com.vellalix.R
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Handles stories download
 */
class StoryAssetDownloader(
    activity: FragmentActivity,
    private val repository: VaptSyncService
) {
    /**
     * Kept as Activity for runOnUiThread and getSystemService; the FragmentActivity type is not
     * needed past construction.
     */
    private val activity: Activity = activity
    @JvmField val progressDialog = ConfigHolder(this, activity)
    /**
     * Ids of every enqueued download, in enqueue order; the list is never cleared, so it grows
     * across calls.
     */
    @JvmField
    val downloadIds = ArrayList<Long>()

    suspend fun downloadAssets(properties: List<StoryAsset>?) {

        // Null or empty input returns before any dialog text changes.
        if (properties.isNullOrEmpty())
            return

        // Inform user that we are loading a content
        progressDialog.showText(getAppString(R.string.CampaignDetails_Alert_resolvingContent))

        // Read the file type of every asset from its content-type header
        for (property in properties) {
            try {
                val response = repository.httpClient.head(property.asset)

                // A header such as "image/png" yields "png", used later as the file extension. A
                // missing header becomes "null", which has no second part, so the index throws and
                // the catch below handles it.
                property.cache = response.headers["content-type"].toString().split("/")[1]
            } catch (error: Throwable) {
                // A failure on one asset only reports on the UI thread; the loop goes on with the
                // next asset.
                activity.runOnUiThread(UiTask(this, 13))
            }
        }

        // Downloads start once every lookup has run, for the assets that have a type
        val typed = properties.filter { it.cache != null }
        if (typed.isNotEmpty()) {
            try {
                progressDialog.showText("Downloading 1 of " + typed.size)
                enqueueDownloads(typed)
            } catch (error: Throwable) {
                activity.runOnUiThread(UiTask(this, 13))
            }
        }
    }

    fun startStoryLoad(storyId: String, scope: LifecycleCoroutineScope) {
        // The dialog is shown before the loader starts so progress text has somewhere to appear.
        progressDialog.dialog.show()
        progressDialog.showText(getAppString(R.string.CampaignDetails_Alert_resolvingContent))

        scope.launch {
            // The loader receives this downloader, not the coroutine scope.
            StoryAssetsLoader(this@StoryAssetDownloader, storyId).run()
        }
    }

    /** The story download under the name the permission callback (DispatchingLambda) calls. */
    fun startCampaignDownload(storyId: String, scope: LifecycleCoroutineScope) = startStoryLoad(storyId, scope)

    private fun enqueueDownloads(properties: List<StoryAsset>) {

        // If the service is unavailable, requests are still built but none are enqueued or
        // recorded.
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        // One timestamp for the whole batch, so all files of a call share a prefix.
        val date = SimpleDateFormat("yy-MM-dd_HH-mm-ss", Locale.getDefault()).format(Date())

        properties.forEach {
            // Create a DownloadManager.Request object for the file you want to download
            val request = DownloadManager.Request(Uri.parse(it.asset))

            request.apply {

                // Set the title and description for the download notification
                setTitle(getAppString(R.string.StoryDetailsScreen_storyAssets))
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) // Show download progress and notification

                // Create notification descrption
                it.pageNumber.apply {
                    var descriptionLabel = getAppString(R.string.StoryDetailsScreen_assetNumber)
                    // The asset's pageNumber fills the format placeholder.
                    descriptionLabel = String.format(descriptionLabel, this)
                    setDescription(descriptionLabel)
                }

                // Set the destination directory and filename
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    // Subfolder
                    "SampleApp/Stories/" +
                    date + // Date of the download
                    " " + it.pageNumber + // Order number of the page in the story
                    "." + it.cache
                )
            }

            // Enqueue the download and get the download ID
            manager?.apply {
                // Enqueue the download request and store the download ID in the list
                val downloadId = enqueue(request)
                // Ids follow the order of the properties list.
                downloadIds.add(downloadId)
            }
        }
    }
}
