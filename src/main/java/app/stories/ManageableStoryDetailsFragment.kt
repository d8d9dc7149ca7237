/*
 * Shows one managed story. A story with a start date gets the published layout: recipient rows
 * filled from the sync service's filters, its date range, a sharing switch and unpublish controls.
 * A story without one gets the unpublished layout with only a publish button. Both layouts load
 * the story's link into a WebView, with the thumbnail as a placeholder. The view tree is built on
 * the first onCreateView and reused after that, and onDestroy tears the WebView down. The menu
 * adds a download item that asks for storage permission below Android Q before it runs.
 */
package app.stories

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import app.async.BaseFragment
import app.async.PageLoadWebViewClient
import app.config.VaptSyncService
import app.datamodels.BroadcastFilters
import app.datamodels.ManageableStory
import app.media.dpToPx
import app.vellalix.codec.AbstractDecoder
import app.ui.handlers.PermissionSensorActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.MiscHelpers
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.switchmaterial.SwitchMaterial
import com.vellalix.R
import navigation.BackNavigation as BackOnlyNavigationBarInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.HostActivity

class ManageableStoryDetailsFragment : BaseFragment(16),
    MenuProvider {

    /**
     * Holds the cached view tree; whether it is initialized decides if onCreateView builds the
     * tree or reuses it.
     */
    lateinit var rootView: ViewGroup

    /**
     * Must be assigned before the first onCreateView, because its startDate chooses the layout and
     * its fields fill every row.
     */
    lateinit var story: ManageableStory

    /**
     * Read only on the unpublished layout, so it must be set before the view is created for a
     * story without a start date.
     */
    lateinit var clickListener: View.OnClickListener

    /**
     * These views are assigned only in the published branch, so reading them for an unpublished
     * story throws UninitializedPropertyAccessException.
     */
    lateinit var branchLayout: LinearLayout
    lateinit var eventLayout: LinearLayout
    lateinit var ticketRelationLayout: LinearLayout
    lateinit var sharingSwitch: SwitchMaterial

    /**
     * Read only in the published branch, for its syncResult, so it must be set before the view is
     * created for a published story.
     */
    lateinit var vapt: VaptSyncService

    lateinit var recipientsTargetTextView: TextView
    lateinit var recipientsMembershipTextView: TextView
    lateinit var recipientsBranchTextView: TextView
    lateinit var recipientsEventTextView: TextView
    lateinit var recipientsTicketRelationTextView: TextView
    lateinit var recipientsLocationTextView: TextView
    lateinit var recipientsFromTextView: TextView
    lateinit var recipientsToTextView: TextView

    lateinit var fromRelativeLayout: RelativeLayout
    lateinit var toRelativeLayout: RelativeLayout

    lateinit var removeEndDateButton: View

    /**
     * A single instance serves the from row, the to row and the remove end date button.
     */
    val rowClickListener = StoryDetailsClickListener(this, 0)
    /**
     * The update is skipped when the story has no id; otherwise the new checked state goes to the
     * host activity's injectedVapt.
     */
    val sharingCheckedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        (context as? HostActivity)!!.injectedVapt.updateShareable(story.id ?: return@OnCheckedChangeListener, isChecked)
    }

    /**
     * Nullable because onDestroy destroys the WebView and clears this reference.
     */
    var ampWebView: WebView? = null

    lateinit var ampWebViewLayout: FrameLayout
    lateinit var placeholderImageView: ImageView

    lateinit var placeholderProgressBar: ProgressBar

    @JvmField var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view tree is built once and reused. A View can have only one parent, so the cached
        // root is detached from its old container before it is returned again. The listeners and
        // the page load are therefore set up only on the first call.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
        if (::rootView.isInitialized) {
            val parent = rootView.parent as? ViewGroup
            parent?.removeView(rootView)
        } else {
            // A non-null start date means the story is published, so the detailed layout with
            // recipient rows is inflated.
            if (story.startDate != null) {
                rootView = inflater.inflate(R.layout.fragment_manageable_stories_details_published, container, false) as ViewGroup
                recipientsTargetTextView = rootView.findViewById(R.id.recipients_target_text_view)
                recipientsMembershipTextView = rootView.findViewById(R.id.recipients_membership_text_view)
                branchLayout = rootView.findViewById(R.id.branch_layout)
                recipientsBranchTextView = rootView.findViewById(R.id.recipients_branch_text_view)
                eventLayout = rootView.findViewById(R.id.event_layout)
                recipientsEventTextView = rootView.findViewById(R.id.recipients_event_text_view)
                ticketRelationLayout = rootView.findViewById(R.id.ticket_relation_layout)
                recipientsTicketRelationTextView = rootView.findViewById(R.id.recipients_ticket_relation_text_view)
                recipientsLocationTextView = rootView.findViewById(R.id.recipients_location_text_view)
                recipientsFromTextView = rootView.findViewById(R.id.recipients_from_text_view)
                recipientsToTextView = rootView.findViewById(R.id.recipients_to_text_view)
                removeEndDateButton = rootView.findViewById(R.id.remove_end_date)
                sharingSwitch = rootView.findViewById(R.id.sharing_switch)
                rootView.findViewById<ImageView>(R.id.sharing_info_image)!!.setOnClickListener(StoryDetailsClickListener(this, 1))

                // When there is no sync result yet, the whole recipient block is skipped and those
                // rows keep the text from the layout.
                val broadcastFilters: BroadcastFilters? = vapt.syncResult

                broadcastFilters?.let { b ->

                    if (isAdded || story.filters != null) {

                        // Each description below is null when the story has no filters, which
                        // blanks the text or hides the optional row.
                        recipientsTargetTextView.text = story.filters?.let {
                            findFilterName(it, b)
                        }

                        recipientsMembershipTextView.text = story.filters?.let {
                            describeAccountTypes(it, requireContext(), b)
                        }

                        // Fill in the recipients' location off the main thread
                        lifecycleScope.launch(Dispatchers.IO) {
                            // requireContext is called on the IO thread, and the coroutine belongs
                            // to the fragment's lifecycleScope, not the view's.
                            val location = story.filters?.let {
                                describeLocations(it, requireContext(), b)
                            }
                            // Views may only be touched on the main thread, so the text is set
                            // after switching back.
                            withContext(Dispatchers.Main) {
                                recipientsLocationTextView.text = location
                            }
                        }

                        val filterBranch = story.filters?.let {
                            describeBranches(it, requireContext(), b)
                        }

                        // The branch row is shown only when there is a branch description to show.
                        if (filterBranch != null) {
                            branchLayout.visibility = View.VISIBLE
                            recipientsBranchTextView.text = filterBranch
                        } else {
                            branchLayout.visibility = View.GONE
                        }

                        val filterRegion = story.filters?.let {
                            describeRegions(it, requireContext(), b)
                        }

                        // The region description is shown in the event row, and that row is hidden
                        // when there is none.
                        if (filterRegion != null) {
                            eventLayout.visibility = View.VISIBLE
                            recipientsEventTextView.text = filterRegion
                        } else {
                            eventLayout.visibility = View.GONE
                        }

                        val ticketRelation = story.filters?.let {
                            describeTicketRelations(it, b)
                        }
                        // The let block ends in an assignment, so it yields Unit and the run
                        // branch runs only when ticketRelation is null.
                        ticketRelation?.let {
                            ticketRelationLayout.visibility = View.VISIBLE
                            recipientsTicketRelationTextView.text = ticketRelation
                        } ?: run {
                            ticketRelationLayout.visibility = View.GONE
                        }
                    }
                }

                // The localized words for yesterday, today and tomorrow are passed in, so the
                // shared formatter needs no context of its own.
                val storyFrom = story.startDate?.let {
                    AbstractDecoder.formatRelativeDate(
                        it,
                        rootView.context.getString(R.string.Yesterday),
                        rootView.context.getString(R.string.Today),
                        rootView.context.getString(R.string.Tomorrow)
                    )

                }
                recipientsFromTextView.text = storyFrom

                val storyTo = story.endDate?.let {
                    AbstractDecoder.formatRelativeDate(
                        it,
                        rootView.context.getString(R.string.Yesterday),
                        rootView.context.getString(R.string.Today),
                        rootView.context.getString(R.string.Tomorrow)
                    )
                }
                recipientsToTextView.text = storyTo

                fromRelativeLayout = rootView.findViewById(R.id.from_relative_layout)
                toRelativeLayout = rootView.findViewById(R.id.to_relative_layout)

                fromRelativeLayout.setOnClickListener(rowClickListener)
                toRelativeLayout.setOnClickListener(rowClickListener)

                // Removing the end date is offered only when the story has one.
                if (story.endDate != null) {
                    removeEndDateButton.setOnClickListener(rowClickListener)
                    removeEndDateButton.visibility = View.VISIBLE
                } else {
                    removeEndDateButton.visibility = View.GONE
                }

                // A null flag shows the switch as off. The listener is attached only after this,
                // so setting the initial state does not call updateShareable.
                sharingSwitch.isChecked = story.isShareable ?: false
                rootView.findViewById<View>(R.id.layout_sharing)!!.setOnClickListener(StoryDetailsClickListener(this, 2))
                sharingSwitch.setOnCheckedChangeListener(sharingCheckedListener)

                rootView.findViewById<View>(R.id.un_publish_button).setOnClickListener(StoryDetailsClickListener(this, 3))
            } else {
                rootView = inflater.inflate(R.layout.fragment_manageable_stories_details_unpublished, container, false) as ViewGroup
                rootView.findViewById<View>(R.id.publish_story_button).setOnClickListener(clickListener)
            }

            // Action bar height in dp
            var actionBarHeight = 0
            // resolveAttribute with resolveRefs true gives the attribute's final dimension, which
            // is turned into pixels and then divided by the density to get dp. For example, 56dp
            // at density 3 is 168 px, and 168 / 3 gives 56. If the attribute does not resolve, the
            // height stays 0.
            var tv = TypedValue()
            if (rootView.context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
                actionBarHeight = (actionBarHeight / rootView.context.resources.displayMetrics.density).toInt()
            }

            ampWebViewLayout = rootView.findViewById<FrameLayout>(R.id.amp_web_view_layout)
            placeholderImageView = rootView.findViewById<ImageView>(R.id.placeholder_image_view)
            placeholderProgressBar = rootView.findViewById<ProgressBar>(R.id.placeholder_progress_bar)

            // The frame fills the screen height less the action bar and 77 dp. For example, 800 −
            // 56 − 77 gives 667 dp, which dpToPx then turns into pixels for the layout params.
            val ampWebViewHeight = rootView.context.resources.configuration.screenHeightDp - actionBarHeight - 77
            val ampWebViewParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ampWebViewHeight.dpToPx(rootView.context))
            ampWebViewLayout.layoutParams = ampWebViewParams

            ampWebView = rootView.findViewById<WebView>(R.id.amp_web_view)
            ampWebView?.settings?.javaScriptEnabled = true
            ampWebView?.settings?.setSupportZoom(true)

            val myActivity = context
            // Without a context no thumbnail is loaded; otherwise Glide crops it into the
            // placeholder with a cross-fade.
            myActivity?.let {
                Glide.with(it).load(story.thumbnailUri).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(placeholderImageView)
            }
            ampWebView?.webViewClient = PageLoadWebViewClient(1, this)

            ampWebView?.settings?.cacheMode = WebSettings.LOAD_DEFAULT
            // Third-party cookies are accepted only for this WebView instance.
            CookieManager.getInstance().setAcceptThirdPartyCookies(ampWebView, true)
            ampWebView?.settings?.domStorageEnabled = true
            // The URL is loaded last, so that the first request already uses the client, cache
            // mode, cookie and DOM storage settings above.
            ampWebView?.loadUrl(story.link)
        }

        return rootView
    }

    /**
     * Loading a blank page stops the current page before the WebView is paused, emptied and
     * destroyed. The reference is then cleared so later calls through the safe-call operator do
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::rootView.isInitialized) rootView.removeAllViews()
        ampWebView?.loadUrl("about:blank")
        ampWebView?.onPause()
        ampWebView?.removeAllViews()
        ampWebView?.destroy()
        ampWebView = null
    }

    /**
     * The title, action bar background and system bar colors are applied on every resume, because
     * the host activity's bars are shared with other screens.
     */
    override fun onResume() {
        super.onResume()
        (activity as? HostActivity)?.let {
            it.supportActionBar?.setTitle(it.getString(R.string.Stories))
            it.supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.systemBackgroundFirst)))
            MiscHelpers.applySystemBarColors(it, R.color.systemBackgroundFirst)
        }
    }

    /**
     * Runs each time the provider is added, which happens on every onCreateView and is bound to
     * that view's lifecycle.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_icon_download, menu)
    }

    override fun onPrepareMenu(menu: Menu) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The up arrow hands navigation back to the activity.
            android.R.id.home -> {
                (activity as BackOnlyNavigationBarInterface).navigateBack()
                return true
            }

            // From Android Q on, the permission array stays empty. Nothing happens when the
            // activity is not a PermissionSensorActivity, and the item is reported as handled
            // either way.
            R.id.download_menu_item -> {
                if (activity != null) {
                    var permissions: Array<String> = arrayOf()
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        permissions = permissions.plus(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    (activity as? PermissionSensorActivity)?.requestPermissionsOrRun(permissions, PublishStoryAction(this, 1))
                }
                return true
            }

            else -> return false
        }
    }

    override fun onMenuClosed(menu: Menu) {}

    companion object {
        const val defaultFlag = 0
    }
}
