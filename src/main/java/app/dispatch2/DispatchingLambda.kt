package app.dispatch2

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager

import androidx.navigation.fragment.NavHostFragment

import com.vellalix.R
import com.vellalix.ui.TordeLixAdminActivity
import com.vellalix.ui.ComposeBroadcastActivity
import com.vellalix.ui.ContactCreateActivity
import com.vellalix.ui.CredentialsProviderActivity
import com.vellalix.ui.HighlightResultActivity
import com.vellalix.ui.MainActivity
import com.vellalix.ui.PhotoGalleryActivity
import com.vellalix.ui.SamplesActivity
import com.vellalix.ui.audiences.AudiencesListFragment
import com.vellalix.ui.campaigns.details.CampaignDetailsFragment
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment
import com.vellalix.ui.fragments.ActionsFragment

import app.tordelix.FinishIfMatchCoroutine
import app.tordelix.AdBannerComposeFragment
import app.tordelix.AdBannerDetailsFragment
import app.analytics.Analytics
import app.broadcast.RecordAudioFragment
import app.campaigns.CampaignAssetDownloader
import app.campaigns2.Campaign
import app.campaigns2.MediaContent
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import nornedor.NorneDorFragment
import app.loggedusers.LoggedUsersBottomSheet
import app.ui.handlers.HighlightResultLoadJob
import app.ui.handlers.MainActivityObserver
import kotlinx.coroutines.launch
import app.update.SessionHolder
import app.startup.ComposeMessageFragment
import app.stories.StoryAssetDownloader
import app.stories.StoryDetailsFragment

import java.util.UUID

import kotlin.jvm.internal.Lambda

/**
 * Function without arguments that runs one of several unrelated actions, selected by [kind].
 */
class DispatchingLambda(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * The app's actions run through invoke: kind 17 reads the publishing flag, every other kind is an
     * action of performAction. Unknown kinds fall to its last branch, so a wrong kind or target type
     * fails with ClassCastException rather than being ignored.
     */
    override fun invoke(): Any? {
        return when (kind) {
            17 -> readFlag()
            else -> {
                performAction()
                Unit
            }
        }
    }

    /**
     * Kinds not listed here, including 23, fall to the story download branch.
     */
    fun performAction() {
        when (kind) {
            8 -> {
                val activity = target as TordeLixAdminActivity
                // A new banner: the compose screen with no banner to edit.
                val fragment = AdBannerComposeFragment()
                fragment.adBanner = null
                fragment.fragmentListener = activity
                fragment.recipientsMode = false
                activity.replaceFragment(fragment)
            }

            9 -> try {
                // From API 29 images are inserted into the primary external volume by name.
                val uri = if (Build.VERSION.SDK_INT >= 29) {
                    MediaStore.Images.Media.getContentUri("external_primary")
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                val values = ContentValues()
                // A random UUID name keeps repeated captures from colliding.
                values.put("_display_name", "${UUID.randomUUID()}.jpg")
                values.put("mime_type", "image/jpeg")
                val activity = target as ContactCreateActivity
                activity.avatarUri = activity.contentResolver.insert(uri, values)
                activity.avatarUri?.let { activity.permissionLauncher.launch(it) }
            } catch (e: Throwable) {
                // The capture is skipped when preparing it fails.
            }

            10 -> {
                // A new time period was picked: its default filters load, then its results.
                val activity = target as HighlightResultActivity
                activity.lifecycleScope.launch { HighlightResultLoadJob(activity) { activity.loadHighlightData() }.execute() }
                Analytics.logEvent(activity, "Activity/Highlight Time Period")
            }

            11 -> {
                // Run once at the first resume: each finished Remote Config fetch (a new session
                // value) checks for an app update.
                val liveData = SessionHolder.session
                val activity = target as MainActivity
                liveData.observe(activity, MainActivityObserver(activity))
            }

            12 -> {
                val activity = target as PhotoGalleryActivity
                Glide.with(activity).asBitmap().load(activity.mSharedURL).into(activity.mSharedTarget)
            }

            13 -> {
                // The banner details' delete, confirmed: the banner is deleted on the server, and
                // the details close once the server names it deleted.
                val fragment = target as AdBannerDetailsFragment
                fragment.showProgress()
                fragment.lifecycleScope.launch { FinishIfMatchCoroutine(fragment).run() }
            }

            14 -> {
                val fragment = target as AudiencesListFragment
                fragment.loadTriggered.set(false)
            }

            15 -> {
                val fragment = target as CampaignDetailsFragment
                val model = fragment.getViewModel()
                val activity = fragment.requireActivity()
                val details = model.campaign.value as Campaign?
                // Assets are downloaded only when details and content exist, but the button is
                // disabled either way.
                if (details != null) {
                    val content = details.content
                    if (content != null) {
                        val downloader = CampaignAssetDownloader(activity, true) { status -> model.status.value = status }
                        downloader.startDownload((content.mediaFiles ?: emptyList<Any?>()).map { (it as MediaContent).originalUrl }, model.viewModelScope)
                    }
                }
                fragment.binding?.subtitleText?.isEnabled = false
                fragment.binding?.subtitleText?.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.secondaryLabel),
                )
            }

            16 -> {
                val fragment = target as NorneDorContainerFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }

            19 -> {
                val fragment = target as ActionsFragment
                val model = fragment.getViewModel()
                val owner = fragment.viewLifecycleOwner
                // Any change of the capabilities rebuilds the action tiles.
                val observer = DispatchingObserver(5) { fragment.bindActions() }
                model.capabilities.observe(owner, observer)
            }

            20 -> {
                val sheet = target as LoggedUsersBottomSheet
                val intent = Intent(sheet.context, CredentialsProviderActivity::class.java)
                // NEW_TASK lets the intent start from a context that need not be an activity;
                // CLEAR_TOP reuses an existing instance in the task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("ADD_USER_KEY", true)
                val context = sheet.context
                // Nothing starts when the sheet is detached and its context is null.
                context?.startActivity(intent)
            }

            21 -> {
                val activity = (target as ComposeMessageFragment).host
                    as ComposeBroadcastActivity
                activity.showRootFragment(RecordAudioFragment(activity))
            }

            22 -> {
                val activity = target as SamplesActivity
                activity.supportFragmentManager.popBackStack()
                val tabs = activity.samplesFragment
                // The pager switches to the second page only while the tabs are added.
                if (tabs.isAdded) {
                    tabs.viewPager.currentItem = 1
                }
            }

            else -> {
                val fragment = target as StoryDetailsFragment
                val downloader = StoryAssetDownloader(fragment.requireActivity(), fragment.vapt)
                // Throws NullPointerException when no story is set.
                val story = fragment.story!!
                downloader.startStoryLoad(story.id, fragment.lifecycleScope)
            }
        }
    }

    /**
     * Kind 17 reads the publishing state.
     */
    fun readFlag(): Boolean? {
        return when (kind) {
            17 -> {
                val fragment = target as NorneDorFragment
                fragment.viewModel.isPublishing.value
            }

            else -> throw IllegalStateException("DispatchingLambda: no flag for kind $kind")
        }
    }
}
