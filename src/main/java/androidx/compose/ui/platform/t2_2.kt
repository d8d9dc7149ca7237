package androidx.compose.ui.platform

import android.view.View
import android.widget.SeekBar
import app.async.MediaControlsFragment
import app.media.PlayerStatus
import app.samples.SamplesSettingsFragment
import com.vellalix.ui.fragments.MainFragmentNew
import wheel.WheelFragment
import wheel.model.WheelResponse
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.campaigns.DownloadStatus
import app.media.DialogUtilsKt
import com.bumptech.glide.c_2
import com.vellalix.R
import com.vellalix.ui.BroadcastDetailsActivity
import com.vellalix.ui.ContactCreateActivity
import com.vellalix.ui.campaigns.PhotoAssetViewFragment
import com.vellalix.ui.feedlist.newsfeed.SearchFragment
import com.vellalix.ui.fragments.ActionsFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The screens' flow collectors (R8 merged them into one kotlinx.coroutines.flow.FlowCollector):
 * [caseId] picks what each emitted value does to [target].
 */
class t2_2(@JvmField val target: Any?, @JvmField val caseId: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseId) {
            // A wrapping collector: every value goes on to the downstream collector.
            2 -> @Suppress("UNCHECKED_CAST") (target as FlowCollector<Any?>).emit(value)
            // Broadcast details: a failed load's message.
            3 -> c_2.G0(target as BroadcastDetailsActivity, value as String?)
            // Contact form: a failed save hides the progress and shows why.
            5 -> {
                val activity = target as ContactCreateActivity
                activity.binding.progressBar.visibility = View.GONE
                c_2.G0(activity, value as String?)
            }
            6 -> showDownloadStatus(target as PhotoAssetViewFragment, value as DownloadStatus)
            // News search: a failed search's message.
            9 -> (target as SearchFragment).context?.let { c_2.G0(it, value as String?) }
            // Actions tab: the pull-to-refresh spinner follows the loading state.
            10 -> (target as ActionsFragment).binding?.let { (it.iconTwo as SwipeRefreshLayout).isRefreshing = value as Boolean }
            // Home: the wheel of fortune, once its data is in, shows over the tabs (once per fetch).
            12 -> {
                val fragment = target as MainFragmentNew
                val wheel = (value as WheelResponse?)?.wheel
                if (wheel != null && fragment.isAdded) {
                    fragment.childFragmentManager.beginTransaction()
                        .replace(R.id.wheel_placeholder, WheelFragment(wheel), null)
                        .commitAllowingStateLoss()
                    fragment.viewModel.userFlow.value = null
                }
            }
            // Player controls: the seek bar follows the playing position and what is buffered.
            13 -> {
                val status = value as PlayerStatus
                ((target as MediaControlsFragment).binding?.viewPager as SeekBar?)?.let {
                    it.max = status.duration.toInt()
                    it.progress = status.currentPosition.toInt()
                    it.secondaryProgress = (status.duration * status.bufferedPercentage / 100).toInt()
                }
            }
            // Trial settings: a failed load's message.
            14 -> (target as SamplesSettingsFragment).context?.let { c_2.G0(it, value as String?) }
            else -> throw IllegalStateException("t2_2: no collector for case $caseId")
        }
    }

    /**
     * The photo asset screen's download row, as DownloadStatus tells: downloading shows the spinner, an
     * error the failure alert, success the done mark and its message, closed puts the download icon back;
     * stale changes nothing.
     */
    private fun showDownloadStatus(fragment: PhotoAssetViewFragment, status: DownloadStatus) {
        val binding = fragment.binding ?: return
        val context = fragment.context
        when (status) {
            DownloadStatus.STATUS_DOWNLOADING -> {
                binding.container.visibility = View.VISIBLE
                binding.badgeImage.visibility = View.GONE
                binding.titleText.setText(R.string.Downloading)
            }
            DownloadStatus.STATUS_ERROR -> {
                binding.container.visibility = View.GONE
                binding.badgeImage.visibility = View.VISIBLE
                binding.titleText.setText(R.string.Download)
                if (context != null) DialogUtilsKt.showDialogWithListener(context, null,
                    fragment.getString(R.string.CampaignDetails_Alert_downloadFailTitle), fragment.getString(R.string.Close), null)
            }
            DownloadStatus.STATUS_SUCCESS -> {
                binding.container.visibility = View.GONE
                binding.pictureView.visibility = View.VISIBLE
                binding.titleText.setText(R.string.Downloaded)
                if (context != null) DialogUtilsKt.showDialogWithListener(context, null,
                    fragment.getString(R.string.Assets_have_been_downloaded_successfully), fragment.getString(R.string.Done), null)
            }
            DownloadStatus.STATUS_CLOSED -> {
                binding.container.visibility = View.GONE
                binding.pictureView.visibility = View.GONE
                binding.badgeImage.visibility = View.VISIBLE
                binding.titleText.setText(R.string.Download)
            }
            DownloadStatus.STATUS_STALE -> Unit
        }
    }
}
