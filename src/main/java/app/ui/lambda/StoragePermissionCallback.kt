package app.ui.lambda

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.campaigns.CampaignAssetDownloader
import app.campaigns.DownloadStatus
import com.vellalix.R
import com.vellalix.ui.PhotoGalleryActivity

/**
 * What runs once the storage permission a screen asked for is granted ([kind] picks the screen):
 * 13, a campaign's photo gallery, downloads the photo on screen; its Download label follows the
 * download (Downloading…, then Downloaded, or Download again after a failure).
 */
class StoragePermissionCallback(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val view: View?) : () -> Any? {
    override fun invoke(): Any? {
        val activity = target as PhotoGalleryActivity
        val label = view as TextView
        val url = activity.photoUrls?.getOrNull(activity.pager.currentItem) ?: return Unit
        CampaignAssetDownloader(activity, true) { status ->
            when (status) {
                DownloadStatus.STATUS_DOWNLOADING -> {
                    label.text = activity.getString(R.string.Downloading)
                    label.isEnabled = false
                }
                DownloadStatus.STATUS_SUCCESS -> {
                    label.isEnabled = false
                    label.text = activity.getString(R.string.Downloaded)
                    label.setTextColor(ContextCompat.getColor(activity, R.color.secondaryLabel))
                }
                DownloadStatus.STATUS_ERROR, DownloadStatus.STATUS_CLOSED -> {
                    label.isEnabled = true
                    label.text = activity.getString(R.string.Download)
                }
                else -> Unit
            }
        }.startDownload(listOf(url), activity.lifecycleScope)
        return Unit
    }
}
