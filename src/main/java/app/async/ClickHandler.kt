/*
 * Routes clicks from many screens through one View.OnClickListener: the integer tag picks a
 * branch, and owner is cast to the type that branch expects. Each branch reads state from its
 * owner and then does one of these: navigates, replaces a fragment, shows a dialog or popup menu,
 * changes a selection and refreshes the list, or requests permissions before running a media
 * action. The listener keeps no state of its own. Owner and tag are fixed at construction, so the
 * same instance always takes the same branch.
 */
package app.async

import android.content.ContentValues
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.analytics.Analytics
import app.broadcast.BranchFilterFragment
import app.datamodels.TimePeriod
import broadcast.BroadcastMessageFilter
import app.broadcast.RecipientFilterFragment
import app.screens.SubFilterScreenFactory
import app.broadcast.ScheduleFragment
import app.broadcast.SelectRecipientsFragment
import app.callbacks.DispatchLambda
import app.dispatch2.DispatchingLambda
import app.filters.ui.AccountTypeRow
import app.filters.ui.CollapsedFilterRow
import app.filters.ui.FilterSingleRow
import app.filters.ui.SelectAllRow
import app.highlights.ui.HighlightResultHeaderFragment
import app.invoices.ActionInvoiceHistoryToOrdersList
import app.invoices.InvoiceViewHolder
import app.loggedusers.LoggedUsersBottomSheet
import app.media.copyFilterMap
import app.media.showDialogWithListener
import androidx.navigation.fragment.NavHostFragment
import app.samples.list.NoSamplesViewHolder
import app.samples.list.SampleViewHolder
import app.startup.ComposeMessageFragment
import app.startup.MediaMenuAction
import app.stories.LinkStatisticsFragment
import app.ui.handlers.MenuItemClickListener
import app.ui.handlers.PermissionSensorActivity
import app.viewholder.ImageViewHolder
import app.viewholder.SimpleItemViewHolder
import app.viewholder.VideoViewHolder
import com.google.protobuf.g_2
import com.vellalix.R
import com.vellalix.ui.SamplesActivity
import com.vellalix.ui.fragments.WebViewFragment
import com.vellalix.ui.user.RippleEffectFragment
import com.vellalix.ui.user.invoices.InvoiceHistoryFragment

/**
 * A tag paired with an owner of another type fails with a ClassCastException when the view is
 * clicked, not when the listener is built.
 */
class ClickHandler(
    val owner: Any,
    val tag: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (tag) {
            0 -> {
                val fragment = owner as WebViewFragment
                // Leaves the web view by navigating up one destination.
                g_2.j(fragment).navigateUp()
            }
            1 -> {
                val sheet = owner as LoggedUsersBottomSheet
                val session = sheet.getLoggedInUserCoordinator()
                val action = DispatchingLambda(sheet, 20)
                // The session is marked cleared, emptied of its cached user and flagged as loaded
                // before the action runs, so the action sees the signed-out state.
                session.sessionCleared = true
                session.cachedUser = null
                session.loaded = true
                action.invoke()
            }
            2 -> {
                val fragment = owner as HighlightResultHeaderFragment
                // The same listener serves both header buttons, so the clicked view's id picks the
                // left filter button or the right period menu; any other id does nothing.
                val id = view.id
                val header = fragment.callbacks
                if (id != R.id.left_button_layout) {
                    if (id == R.id.right_button_layout) {
                        val textView = view.findViewById<TextView>(R.id.right_button_text)
                        val menu = PopupMenu(view.context, view)
                        val activity = header.activity
                        // A null cached list gives an empty menu; each entry is cast to TimePeriod
                        // and shown by its display value.
                        for (period in activity.cachedList.orEmpty()) {
                            menu.menu.add((period as TimePeriod).displayValue)
                        }
                        menu.setOnMenuItemClickListener(MenuItemClickListener(0, activity, textView))
                        menu.show()
                    }
                } else {
                    val settings = header.message?.highlights
                    // Filtering is blocked only when highlight settings exist and forbid it; a
                    // missing message or missing highlights leave it open.
                    val filtersLocked = settings != null && !settings.canFilter
                    if (!filtersLocked) {
                        val activity = header.activity
                        val broadcastFilters = activity.vapt.syncResult
                        // Nothing opens until the sync result is available, since the filter
                        // fragment is built from it.
                        if (broadcastFilters != null) {
                            var filters = activity.defaultFilters
                            // Example: with defaults D and no earlier selection, D is used and
                            // stored; with an earlier selection S, S is used whatever D is; with
                            // neither, nothing opens.
                            if (filters != null || activity.selectedFilters != null) {
                                // an earlier selection wins over the initial filters
                                val selected = activity.selectedFilters
                                if (selected != null) {
                                    filters = selected
                                }
                                // Storing the chosen map back means the next opening starts from
                                // it instead of the defaults.
                                activity.selectedFilters = filters
                                if (filters != null) {
                                    val filterMap = copyFilterMap(filters)
                                    val title = activity.getString(R.string.filter)
                                    // The fragment is given the result of copyFilterMap rather
                                    // than the stored selectedFilters map itself.
                                    val filtersFragment = BranchFilterFragment(
                                        title,
                                        broadcastFilters,
                                        filterMap as HashMap<String, Any>,
                                        DispatchLambda(activity, 17) as (List<BroadcastMessageFilter>, HashMap<String, Any>) -> Unit,
                                    )
                                    val transaction = activity.supportFragmentManager.beginTransaction()
                                    // Added to the back stack, so Back returns to the content that
                                    // the replace removes from the placeholder.
                                    transaction.addToBackStack("highlights_back_stack")
                                    transaction.replace(R.id.placeholder, filtersFragment, null)
                                    // commitAllowingStateLoss does not throw if the activity has
                                    // already saved its state, at the cost of the transaction
                                    // possibly being lost on restore.
                                    transaction.commitAllowingStateLoss()
                                }
                            }
                        }
                    }
                }
            }
            3 -> {
                val fragment = owner as ScheduleFragment
                val activity = fragment.activity
                // The alert is only shown while the fragment is attached to an activity.
                if (activity != null) {
                    val title = fragment.getString(R.string.Alert_sharingTitle)
                    val message = fragment.getString(R.string.Alert_sharingMessage)
                    val closeText = fragment.getString(R.string.Close)
                    showDialogWithListener(activity, title, message, closeText, null)
                }
            }
            4 -> {
                val fragment = owner as SelectRecipientsFragment
                val model = fragment.viewModel
                // Clears both the selected and the filtered branches, then redraws the whole list,
                // since every row may change.
                model.selectedBranches.clear()
                model.filteredBranches = emptyList<Any>()
                fragment.adapter.notifyDataSetChanged()
            }
            5 -> {
                val row = owner as AccountTypeRow
                val fragment = row.listener as SelectRecipientsFragment
                val filter = row.broadcastFilter
                val key = filter.id
                // Clicking a selected filter deselects it. Example: with a of group 1 selected,
                // clicking b of group 1 removes a and adds b, and clicking b again leaves nothing
                // selected.
                if (fragment.selectedFilters[key] != null) {
                    fragment.selectedFilters.remove(key)
                } else {
                    // only one filter per group can be selected
                    val iterator = fragment.selectedFilters.values.iterator()
                    while (iterator.hasNext()) {
                        val selected = iterator.next()
                        if (selected.groupId == filter.groupId) {
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException while walking the map values.
                            iterator.remove()
                        }
                    }
                    fragment.selectedFilters[key] = filter
                }
                (fragment.activity as AppCompatActivity).invalidateOptionsMenu()
                // Both the options menu and the rows are refreshed because the selection changed.
                fragment.adapter.notifyDataSetChanged()
            }
            6 -> {
                val row = owner as CollapsedFilterRow
                val fragment = row.listener as SelectRecipientsFragment
                val filters = row.children
                val headerText = row.label
                // Expanded groups (all locations) open the searchable location list; all others
                // open a filter list with no parent filter.
                if (row.expanded) {
                    val composeFragment = fragment.composeFiltersFragment
                    composeFragment.replaceRootFragment(
                        SubFilterScreenFactory.create(
                            composeFragment,
                            filters,
                            null,
                            headerText,
                            fragment.selectedFilters,
                            fragment.broadcastFilters,
                        ),
                    )
                } else {
                    val composeFragment = fragment.composeFiltersFragment
                    val selectedFilters = fragment.selectedFilters
                    val broadcastFilters = fragment.broadcastFilters
                    // Every field is set before replaceRootFragment, so the list fragment has its
                    // filters and selection when it is shown.
                    val listFragment = RecipientFilterFragment()
                    listFragment.composeFragment = composeFragment
                    listFragment.allowedFilters = filters
                    listFragment.parentFilter = null
                    listFragment.headerText = headerText
                    listFragment.selectedFilters = selectedFilters
                    listFragment.broadcastFilters = broadcastFilters
                    composeFragment.replaceRootFragment(listFragment)
                }
            }
            7 -> {
                val row = owner as SelectAllRow
                // Inverts the row's state: when all items are selected the listener is told to
                // deselect them, otherwise to select them all.
                val selectAll = !row.allSelected
                row.listener.onSelectionChanged(row.items, selectAll)
            }
            8 -> {
                val row = owner as FilterSingleRow
                // Passes the row's filter to the listener unchanged.
                row.listener.onChildFilterClicked(row.broadcastFilter)
            }
            9 -> {
                val fragment = owner as ComposeMessageFragment
                var permissions = arrayOf<String>()
                // Only devices below API 29 also ask for WRITE_EXTERNAL_STORAGE; from 29 on, each
                // request holds just the camera or audio permission.
                if (Build.VERSION.SDK_INT < 29) {
                    permissions += "android.permission.WRITE_EXTERNAL_STORAGE"
                }
                when (view.id) {
                    R.id.add_media -> {
                        val activity = fragment.requireActivity() as? PermissionSensorActivity
                        // Array plus returns a new array, so permissions itself stays the same for
                        // each branch; the as? cast means nothing happens when the activity is not
                        // a PermissionSensorActivity.
                        activity?.requestPermissionsOrRun(
                            permissions + "android.permission.CAMERA",
                            MediaMenuAction(fragment, view, 1),
                        )
                    }
                    R.id.make_media -> {
                        val activity = fragment.requireActivity() as? PermissionSensorActivity
                        // Same permissions as add_media; only the MediaMenuAction's third argument
                        // differs, 0 here and 1 there.
                        activity?.requestPermissionsOrRun(
                            permissions + "android.permission.CAMERA",
                            MediaMenuAction(fragment, view, 0),
                        )
                    }
                    // The system photo picker needs no runtime permission, so this branch skips
                    // requestPermissionsOrRun.
                    R.id.pick_media -> {
                        fragment.pickMedia.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo),
                        )
                    }
                    R.id.record_audio -> {
                        val activity = fragment.requireActivity() as? PermissionSensorActivity
                        // Asks for audio recording in place of the camera; the action passed wraps
                        // DispatchingLambda(fragment, 21).
                        activity?.requestPermissionsOrRun(
                            permissions + "android.permission.RECORD_AUDIO",
                            jm.a_2 { DispatchingLambda(fragment, 21).invoke() },
                        )
                    }
                    else -> {}
                }
            }
            10 -> {
                val holder = owner as SimpleItemViewHolder
                // The position is read at click time, so it reflects where the holder sits in the
                // adapter now, not when it was bound.
                val position = holder.adapterPosition
                holder.onItemClick(position)
            }
            11 -> {
                val holder = owner as ImageViewHolder
                val position = holder.adapterPosition
                holder.onItemClick(position)
            }
            12 -> {
                val holder = owner as VideoViewHolder
                val position = holder.adapterPosition
                holder.onItemClick(position)
            }
            15 -> {
                // Both sample rows route to the same buy dialog, so the holder's listener must be
                // a SamplesActivity.
                val holder = owner as NoSamplesViewHolder
                (holder.listener as SamplesActivity).showBuyDialog()
            }
            16 -> {
                val holder = owner as SampleViewHolder
                (holder.listener as SamplesActivity).showBuyDialog()
            }
            17 -> {
                val fragment = owner as LinkStatisticsFragment
                // Sharing and logging are guarded separately: the share needs the activity and the
                // log needs the context, either of which is null once the fragment is detached.
                val activity = fragment.activity
                if (activity != null) {
                    val title = fragment.getString(R.string.StoryDetailsScreen_shareStoryButtonTitle)
                    Analytics.shareText(activity, title, fragment.storyLink.url)
                }
                val context = fragment.context
                if (context != null) {
                    val url = fragment.storyLink.url
                    Analytics.logShare(context as ContextWrapper, "story", url)
                }
            }
            18 -> {
                val fragment = owner as RippleEffectFragment
                // The profile id comes from the clicked view's own tag, not this listener's tag; a
                // missing or non-String tag leaves navigation alone.
                val profileId = view.tag as? String
                if (profileId != null) {
                    val navController = NavHostFragment.findNavController(fragment)
                    val bundle = Bundle()
                    bundle.putString("profileId", profileId)
                    navController.navigate(R.id.action_rippleEffectFragment_to_userProfileFragment, bundle, null)
                }
            }
            else -> {
                // Every tag not listed above (19 is the invoice row) lands here, so owner must then be an
                // InvoiceViewHolder.
                val holder = owner as InvoiceViewHolder
                val callback = holder.listener
                val context = (callback.owner as InvoiceHistoryFragment).context
                if (context != null) {
                    // The click is logged even when the position turns out to be invalid below.
                    Analytics.logEvent(context, "User/Order History/Invoice Clicked")
                }
                val position = holder.adapterPosition
                // -1 is RecyclerView.NO_POSITION, returned while the holder has no current adapter
                // position, for example during removal.
                if (position != -1) {
                    val fragment = callback.owner as InvoiceHistoryFragment
                    val invoice = fragment.viewModel.invoices.value[position]
                    // The invoice fields are packed into ContentValues along with the profile id
                    // from this screen's nav args and handed to the orders list action.
                    val values = ContentValues()
                    values.put("profileId", fragment.getNavArgs().profileId)
                    values.put("invoiceId", invoice.invoiceId)
                    values.put("invoiceDisplayName", invoice.displayName)
                    values.put("invoiceAmount", invoice.allPrice)
                    values.put("invoicePayStatus", invoice.payStatus)
                    values.put("invoiceDate", invoice.timestamp)
                    NavHostFragment.findNavController(fragment).navigate(ActionInvoiceHistoryToOrdersList(values))
                }
            }
        }
    }
}
