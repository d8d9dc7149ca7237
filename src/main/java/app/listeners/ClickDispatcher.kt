/*
 * Serves as one click listener for many screens: the constructor's kind picks a branch, and that
 * branch casts target to the type it expects. Kinds 8 to 28 each have their own branch, and any
 * other kind falls to the last branch. A target and kind that don't match throw ClassCastException
 * only when the view is clicked. Each branch opens a dialog, starts an activity, navigates, or
 * hands work to a helper object that holds the target and a numbered kind of its own.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import app.campaign.media.AddItemViewHolder

import com.vellalix.R
import com.vellalix.ui.AppLoadingActivity
import com.vellalix.ui.BroadcastDetailsActivity
import com.vellalix.ui.ComposeBroadcastActivity
import com.vellalix.ui.ContactCreateActivity
import com.vellalix.ui.ContactDetailsActivity
import com.vellalix.ui.ContactsActivity
import com.vellalix.ui.ContactsListFragment
import com.vellalix.ui.HighlightResultActivity
import com.vellalix.ui.HighlightsAllActivity
import com.vellalix.ui.PhotoGalleryActivity
import com.vellalix.ui.ProfileBroadcastsActivity
import com.vellalix.ui.ResultCountObserver
import com.vellalix.ui.SubmitIssueActivity
import com.vellalix.ui.SubmitIssueReportBuilder
import com.vellalix.ui.audiences.AudiencesListFragment
import com.vellalix.ui.campaigns.CampaignsFragment
import com.vellalix.ui.feedlist.newsfeed.SearchFragment
import com.vellalix.ui.feedlist.newsfeed.SearchFragmentData
import com.vellalix.ui.fragments.ShanoMyWebsitesFragment

import java.util.concurrent.atomic.AtomicInteger

import app.datamodels.ActivityHighlight
import app.datamodels.AdBannerGroup
import app.datamodels.LinkInfo
import app.datamodels.ContentFilter
import app.datamodels.ContentFilterGroup
import app.ui.handlers.DialogClickListener2
import app.ui.handlers.RefreshRunnable
import app.media.showChoiceList
import app.media.showConfirmDialog
import app.media.showMessageDialog
import app.media.showSingleChoiceDialog
import app.support2.BaseController
import app.activity.item.HighlightsItem
import app.tordelix.AdBannerDetailsFragment
import app.tordelix.AdBannerEnabler
import app.tordelix.AdBannerTimeFrameHandler
import app.contacts.ContactsAdapter
import app.support.ContactSupportDialog
import app.async.ContactsClickHandler
import app.async.ContactsNewFragment
import app.async.MediaControlsFragment
import app.campaigns.CampaignAssetDownloader
import app.campaigns.DownloadStatus
import androidx.lifecycle.lifecycleScope
import app.dispatch2.DispatchingLambda
import app.dialogs.DialogActionListener
import app.eventmodels.ContentFilters
import app.feed.items.NewsFeedItemViewHolderFactory
import app.feed.items.SearchFilterDialog
import app.claims.SerializerHolder
import app.db.AppDatabase
import app.helpers.AppUtils
import broadcast.BroadcastMessage
import analytics.Analytics
import common.requestStoragePermission
import ui.AlertBuilder

class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Each cast uses as, not as?, so a mismatch between kind and target fails on the click
        // rather than when the listener is built.
        when (kind) {


            8 -> (target as AppLoadingActivity).run {
                showSplashScreen()
            }

            9 -> (target as BroadcastDetailsActivity).run {
                shareLink()
            }

            10 -> (target as ContactCreateActivity).run {
                // The order of the items fixes the index DialogClickListener2 kind 0 receives: 0
                // for the camera action, 1 for choosing a photo.
                AlertBuilder(this).apply {
                    // Inside apply, this is the AlertBuilder, so the activity is reached through
                    // this@run for its strings and resources.
                    setTitle(this@run.getString(R.string.CreateContactScreen_ChangePhoto_label))
                    setItems(
                        listOf(R.string.CreateContactScreen_ChangeAvatarAction_camera,
                            R.string.Choose_photo).map { this@run.resources.getString(it) }.toTypedArray(),
                        DialogClickListener2(this@run, 0)
                    )
                }.create().show()
            }

            11 -> (target as ContactDetailsActivity).run {
                try {
                    // A null cached list does nothing. A non-null list is posted to the main
                    // looper, so RefreshRunnable runs on the main thread after this click returns.
                    BaseController.readCachedList(getAccount())?.let {
                        Handler(Looper.getMainLooper()).post(RefreshRunnable(this, it, 0))
                    }
                } catch (e: Throwable) {
                    // Any Throwable from the read or the post is caught here, and its message is
                    // handed to G0 together with the activity.
                    com.bumptech.glide.c_2.G0(this, e.message)
                }
            }

            12 -> (target as ContactsActivity).run {
                // The checked index comes from viewModel.selectedTab, where 0 is alphabetical and
                // 1 is recently added. The Number cast throws if that value is null or not a
                // number.
                showSingleChoiceDialog(this,
                    getString(R.string.ContactsScreen_SearchFilter), listOf(
                        R.string.ContactsListScreen_alphabeticaly,
                        R.string.ContactsListScreen_recentlyAdded
                    ).map { this@run.resources.getString(it) }.toTypedArray(),
                    (viewModel.selectedTab.value as Number).toInt(), ResultCountObserver(this)
                )
            }

            13 -> (target as HighlightsAllActivity).run {
                // The clicked view's tag must hold an ActivityHighlight; any other tag throws on
                // the cast.
                val data = view.tag as ActivityHighlight
                Intent(view.context,
                    HighlightResultActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString("highlight_name", data.name)
                        putString("highlight_id", data.id)
                        putString("highlight_time_period_value",
                            selectedTimePeriod.value)
                        putString("highlight_content_type", data.contentType.value)
                    })
                }.also { view.context.startActivity(it) }
                // The event is logged after startActivity has been called, with the view's
                // context.
                Analytics.logEvent(view.context, "Activity/Highlight")
            }

            14 -> (target as ContactsListFragment).run {
                // The context is null while the fragment is not attached, and then no dialog is
                // shown.
                val hostContext = context
                if (hostContext != null) {
                    val items = arrayOf<CharSequence>(getString(R.string.ContactSelectionScreen_addNewLead))
                    val builder = AlertBuilder(hostContext)
                    builder.setTitle(R.string.TrialsScreen_SendDialog_title)
                    builder.setItems(items, DialogClickListener2(this, 1))
                    val dialog = builder.create()
                    dialog.show()
                }
            }

            15 -> (target as PhotoGalleryActivity).run {
                // Only the photo the pager is showing is downloaded. A null photoUrls, or a
                // current index past its end, downloads nothing because getOrNull returns null.
                requestStoragePermission(this) {
                    // The photo on screen is downloaded like the campaign's other assets.
                    photoUrls?.getOrNull(pager.currentItem)?.let {
                        CampaignAssetDownloader(this, true) { status ->
                            // The gallery has no download row: only a failure is told, in an alert.
                            if (status == DownloadStatus.STATUS_ERROR) runOnUiThread {
                                com.bumptech.glide.c_2.G0(this, getString(R.string.CampaignDetails_Alert_downloadFailTitle))
                            }
                        }.startDownload(listOf(it), lifecycleScope)
                    }
                }
                // This log sits outside the permission callback, so it runs on every click,
                // whatever the permission outcome, and before any download ends.
                tracking.Analytics.getInstance().log("Campaign/Download Asset")
            }

            16 -> (target as ProfileBroadcastsActivity).run {
                startActivity(Intent(this,
                    ComposeBroadcastActivity::class.java))
            }

            17 -> (target as SubmitIssueActivity).run {
                showMessageDialog(
                    this,
                    getString(R.string.Submit_an_issue_confirmation_alert_title),
                    "",
                    getString(R.string.Yes),
                    getString(R.string.Cancel),
                    SubmitIssueReportBuilder(this)
                )
            }

            18 -> (target as HighlightsItem).run {
                Intent(
                    view.context,
                    HighlightsAllActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString("selected_time_period",
                            selectedTimePeriod.value)
                    })
                }.also { view.context.startActivity(it) }
            }

            // A null adBanner ignores the click. context, date and handler are vals with no
            // initializer: each id branch either assigns all three or returns, which lets the
            // shared date picker call below compile.
            19 -> (target as AdBannerDetailsFragment).run {
                val details = adBanner
                if (details != null) {
                    val context: Context?
                    val date: Long?
                    val handler: AdBannerTimeFrameHandler
                    when (view.id) {

                        R.id.delete_button -> {
                            // The confirm dialog's positive action goes to DispatchingLambda kind
                            // 13.
                            val dialogContext = getContext()
                            if (dialogContext != null) {
                                val title = getString(R.string.Delete)
                                val message = getString(R.string.StoriesAdminScreen_Alert_unPublishStory)
                                showConfirmDialog(dialogContext, title, message,
                                    DispatchingLambda(this, 13))
                            }
                            return
                        }

                        R.id.from_relative_layout -> {
                            context = getContext()
                            if (context == null) {
                                return
                            }
                            date = details.from
                            // Handler kind 0 is used for the start date and kind 1 for the end
                            // date, so one picker call below serves both.
                            handler = AdBannerTimeFrameHandler(details, this, 0)
                        }

                        R.id.remove_end_date -> {
                            // This keeps the banner's id, banners and start date, and passes null
                            // as the end date. The button is disabled and progress is shown before
                            // the send, and AdBannerEnabler kind 2 receives the result.
                            val adBannerGroup = AdBannerGroup(details.id, details.banners as List<LinkInfo>?, details.from, null)
                            binding?.iconD?.isEnabled = false
                            showProgress()
                            viewModel.handleSendResult(adBannerGroup, AdBannerEnabler(this, adBannerGroup, 2))
                            return
                        }

                        R.id.to_relative_layout -> {
                            context = getContext()
                            if (context == null) {
                                return
                            }
                            date = details.to
                            handler = AdBannerTimeFrameHandler(details, this, 1)
                        }

                        else -> return
                    }
                    // The cast needs AdBannerTimeFrameHandler to implement (Long) -> Unit;
                    // otherwise this line throws.
                    AppUtils.showDatePickerDialog(context, date, handler as (Long) -> Unit)
                }
            }

            20 -> (target as AudiencesListFragment).run {
                findNavController().navigate(R.id.action_audiencesListFragment_to_createAudienceFragment)
            }

            21 -> (target as CampaignsFragment).run {
                findNavController().navigateUp()
            }

            // The "add media" tile of the campaign form.
            22 -> (target as AddItemViewHolder).clickListener.onAddClick()

            // When no header action is set, the click does nothing.
            23 -> (target as ContactsAdapter).onHeaderAction?.invoke()

            24 -> (target as ContactSupportDialog).run {
                dismiss()
            }

            25 -> (target as NewsFeedItemViewHolderFactory).run {
                // The safe cast means a view whose tag is not a BroadcastMessage ignores the click
                // instead of throwing.
                val message = view.tag as? BroadcastMessage
                if (message != null) {
                    val hostContext = context
                    // Only the message id is passed, under the "BroadcastMessageId" extra.
                    hostContext.startActivity(Intent(
                        hostContext,
                        BroadcastDetailsActivity::class.java
                    ).apply { putExtra("BroadcastMessageId", message.id) }
                    )
                }
            }

            26 -> (target as SearchFragment).run {
                // The database is read on the click's own thread, and the cast throws if
                // vaptUserDatabase is not an AppDatabase.
                val appDatabase = vapt.vaptUserDatabase as AppDatabase
                var loadedFilters: ContentFilters? = null

                // The group list is stored at 222000, each group's filters at 222000 plus its order.
                val groupsRecord = appDatabase.getApiResult(222000)
                // With no stored group list, loadedFilters stays null and no filter dialog is
                // built.
                if (groupsRecord != null) {
                    val groups = SerializerHolder.json.decodeFromString(
                        AppUtils.listSerializer(ContentFilterGroup.serializer()), groupsRecord.result
                    ) as List<ContentFilterGroup>
                    val map = HashMap<String?, Any?>()
                    // An empty group list still yields ContentFilters, holding an empty map.
                    if (!groups.isEmpty()) {
                        val loaded = AtomicInteger(0)
                        for (group in groups) {
                            // Example: a group whose order is 3 is read from 222003. A group with
                            // no stored record is skipped without being counted.
                            val record = appDatabase.getApiResult(group.order + 222000)
                            if (record != null) {
                                val filters = SerializerHolder.json.decodeFromString(
                                    AppUtils.listSerializer(ContentFilter.serializer()), record.result
                                )
                                map[group.key] = filters
                                // The counter counts only groups that had a record, so
                                // loadedFilters is set only when every group was found. With 3
                                // groups and 2 records, the count stops at 2 and no dialog is
                                // built. Groups that share a key overwrite one another in the map,
                                // but each one still counts.
                                if (groups.size == loaded.incrementAndGet()) {
                                    loadedFilters = ContentFilters(map)
                                    break
                                }
                            }
                        }
                    } else {
                        loadedFilters = ContentFilters(map)
                    }
                }

                if (loadedFilters != null) {
                    // Only the "messagebodytypes" filters are offered. The dialog is built only
                    // while the fragment has an activity, those filters exist and the search query
                    // is non-null.
                    val options = loadedFilters.filters["messagebodytypes"] as List<ContentFilter>?
                    if (activity != null && options != null && viewModel.searchQuery.value != null) {
                        SearchFilterDialog(
                            requireActivity(),
                            options, viewModel.selectedIndex.value,
                            SearchFragmentData(this, options)
                        )
                    }
                }
            }

            27 -> (target as ContactsNewFragment).run {
                // A single item is offered, and ContactsClickHandler kind 0 receives the choice.
                showChoiceList(requireActivity(), listOf(
                    R.string.ContactSelectionScreen_addNewLead).map { requireContext().getString(it) }.
                toTypedArray(), ContactsClickHandler(this, 0)
                )
            }

            28 -> (target as MediaControlsFragment).run {
                val viewContext = view.context
                val builder = AlertBuilder(viewContext)
                val items = arrayOf<CharSequence>(
                    viewContext.resources.getString(R.string.Earpiece),
                    viewContext.resources.getString(R.string.Speaker)
                )
                // The checked item indexes into items: 1 selects Speaker when active is set,
                // and 0 selects Earpiece otherwise.
                val checkedItem = if (active) 1 else 0
                // DialogClickListener2 kind 3 receives the index of the tapped item, so 0 means
                // Earpiece and 1 means Speaker.
                val listener = DialogClickListener2(this, 3)
                val params = builder.params
                // The items, listener, checked index and single-choice flag are set straight on
                // the builder's params, and the Cancel button goes to DialogActionListener kind 5.
                params.items = items
                params.itemClickListener = listener
                params.checkedItem = checkedItem
                params.isSingleChoice = true
                builder.setNegativeButton(getString(R.string.Cancel),
                    DialogActionListener(5))
                // An exception from create or show is printed and swallowed, so the click then
                // shows nothing.
                try {
                    builder.create().show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> (target as ShanoMyWebsitesFragment).run {
                // Every kind not matched above ends here, including any kind below 8, and pops the
                // fragment's back stack.
                findNavController().popBackStack()
            }
        }
    }
}
