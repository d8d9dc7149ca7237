/*
 * Downloads campaign assets through the system DownloadManager and reports progress through the
 * status callback. startDownload clears errorReported, reports DOWNLOADING and launches a
 * MediaListBuilder run on the IO dispatcher. enqueueAll, reachable from outside only through the
 * companion's enqueueDownloads, sends a HEAD request per item to learn its file extension, skips
 * items whose request fails, then enqueues the rest and records their ids in enqueuedIds. With
 * notifyOnComplete set, DownloadCompleteReceiver drains enqueuedIds as completion broadcasts
 * arrive, then reports SUCCESS or ERROR once and unregisters itself.
 */
package app.campaigns

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.vellalix.R
import android.content.BroadcastReceiver
import android.content.Intent
import app.vellalix.codec.getAppString
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CampaignAssetDownloader(
    activity: FragmentActivity,
    private val notifyOnComplete: Boolean,
    @JvmField val status: (DownloadStatus) -> Unit
) {

    @JvmField val activity: Activity = activity
    @JvmField val downloadReceiver: BroadcastReceiver = DownloadCompleteReceiver()
    /**
     * Ids enqueued but not yet reported finished; enqueueAll fills it on an IO thread and the
     * receiver drains it, each only while synchronized on the list.
     */
    private val enqueuedIds = mutableListOf<Long>()
    /**
     * Limits HEAD-request failures to one STATUS_ERROR per run; startDownload clears it.
     */
    @JvmField var errorReported = false

    private fun enqueueAll(items: ArrayList<MediaItem>) {
        if (items.isEmpty()) {
            status(DownloadStatus.STATUS_ERROR)
            return
        }

        // Resolve each asset's file extension from the content type of a HEAD request
        val failedItems = mutableSetOf<MediaItem>()
        items.forEach { item ->
            var connection: HttpURLConnection? = null
            try {
                val url = FirebasePerfUrlConnection.instrument(URL(item.url).openConnection())
                        as HttpURLConnection
                connection = url
                connection.requestMethod = "HEAD"

                // This call MUST be here for the HEAD request to execute
                connection.inputStream.close()

                // A missing header becomes the string "null", which has no second part after
                // splitting, so indexing throws and the item counts as failed.
                val contentType = connection.getHeaderField("content-type").toString()
                // The subtype becomes the file extension, e.g. "image/png" gives "png".
                item.label = contentType.split("/")[1]
            } catch (e: Throwable) {
                failedItems.add(item)
                try {
                    if (!errorReported) {
                        status(DownloadStatus.STATUS_ERROR)
                        errorReported = true
                    }
                } finally {
                    connection?.disconnect()
                }
                // A failed item is skipped here and is not enqueued below.
                return@forEach
            }
            connection?.disconnect()
        }

        // Null if the service is unavailable; then nothing is enqueued and no id is recorded.
        val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager

        // The timestamp goes into each file name rather than forming its own folder: item 2 of
        // type png is saved under Downloads in the Campaigns folder as "<timestamp> 2.png".
        val now = SimpleDateFormat("yy-MM-dd_HH-mm-ss", Locale.getDefault()).format(Date())
        val folder = "ExampleCo/Campaigns/$now"

        // Register before enqueuing, unless no item is left to enqueue
        if (notifyOnComplete && failedItems.size < items.size) {
            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            activity.registerReceiver(downloadReceiver, filter)
        }

        // Holding the lock until all requests are enqueued makes the receiver wait, so it cannot
        // find the list empty after the first downloads and report completion early.
        synchronized(enqueuedIds) {
            items.forEach { item ->
                if (item in failedItems) return@forEach
                val req = DownloadManager.Request(Uri.parse(item.url)).apply {
                    setTitle(getAppString(R.string.Campaign_campaignAssets))
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        "$folder ${item.index}.${item.label}"
                    )
                }
                downloadManager?.enqueue(req)?.let { enqueuedIds.add(it) }
            }
        }

    }

    fun startDownload(urls: List<String>, scope: CoroutineScope) {
        errorReported = false
        status(DownloadStatus.STATUS_DOWNLOADING)

        // The HEAD requests block, hence the IO dispatcher.
        scope.launch(Dispatchers.IO) {
            (MediaListBuilder(urls, this@CampaignAssetDownloader, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    /**
     * Told of each finished download; once every enqueued download has finished it reports success
     * when all of them succeeded and an error otherwise, and stops listening.
     */
    private inner class DownloadCompleteReceiver : BroadcastReceiver() {
        /**
         * Any failed download in a run makes the final status ERROR; cleared after reporting.
         */
        private var failed = false

        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            // remove returns false for ids not enqueued here or already handled, including -1 when
            // the extra is absent.
            if (!synchronized(enqueuedIds) { enqueuedIds.remove(id) }) return
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.query(DownloadManager.Query().setFilterById(id)).use { cursor ->
                val statusColumn = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                if (!cursor.moveToFirst() || cursor.getInt(statusColumn) != DownloadManager.STATUS_SUCCESSFUL) failed = true
            }
            if (synchronized(enqueuedIds) { enqueuedIds.isEmpty() }) {
                // E.g. three downloads where the second fails: the list empties on the third
                // broadcast and ERROR is reported once.
                status(if (failed) DownloadStatus.STATUS_ERROR else DownloadStatus.STATUS_SUCCESS)
                failed = false
                try {
                    activity.unregisterReceiver(this)
                } catch (e: IllegalArgumentException) {
                    // already unregistered by the screen that started the download
                }
            }
        }
    }

    companion object {
        /** The work of a download run (MediaListBuilder): asks each asset's type, then enqueues them all. */
        @JvmStatic
        fun enqueueDownloads(downloader: CampaignAssetDownloader, items: ArrayList<MediaItem>) = downloader.enqueueAll(items)
    }
}
