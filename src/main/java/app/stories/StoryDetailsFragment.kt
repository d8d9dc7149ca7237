/*
 * Shows one story's page in a configured WebView over a thumbnail placeholder, and lists the share
 * links stored for that story. onCreateView inflates the layout only once and keeps it in
 * rootView, so later view recreations reuse it. The story comes from the story field or is read by
 * storyId from the local database. Either way, it is stored as pinned and announced with
 * StoryWasSeenEvent. showStory loads the thumbnail and the page; when sharing is allowed, it hands
 * off to loadStory, which feeds the stored links to showExistingLinks to build one row per link.
 * onDestroy releases the kept view and the WebView.
 */
package app.stories

import app.async.BaseFragment
import app.async.PageLoadWebViewClient
import app.media.DialogUtilsKt
import android.Manifest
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import app.dispatch2.DispatchingLambda
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.Glide
import com.vellalix.R
import app.shared.EventBus
import events.StoryWasSeenEvent
import navigation.BackNavigation as BackOnlyNavigationBarInterface
import ui.HostActivity
import app.ui.clicks.ActionClickListener
import hc.Analytics
import app.campaigns.details.CampaignDetailsComparator
import kotlinx.coroutines.launch
import app.db.AppDatabase
import app.datamodels.ManageableStory
import app.datamodels.StoryLink
import androidx.core.content.ContextCompat
import app.ui.handlers.PermissionSensorActivity
import app.config.VaptSyncService

/**
 * Shows a story in a WebView together with its share links.
 */
class StoryDetailsFragment() : BaseFragment(17), MenuProvider {
    /**
     * Story shown by this fragment.
     */
    var story: ManageableStory? = null

    /**
     * Id of the story to load from the database when [story] is not set.
     */
    var storyId: String? = null

    /**
     * These views are assigned the first time onCreateView inflates the layout, so reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: ViewGroup
    lateinit var shareLinksLayout: LinearLayout
    lateinit var existingLinksLayout: LinearLayout
    lateinit var ampWebViewLayout: FrameLayout
    lateinit var placeholderImageView: ImageView
    lateinit var placeholderProgressBar: ProgressBar
    lateinit var createShareLinkButtonText: TextView
    /**
     * Unlike the views above, this one is assigned in showStory, not in onCreateView.
     */
    lateinit var createShareLinkProgress: View
    /**
     * Must be assigned before a story or storyId reaches onCreateView, since that path reads and
     * writes the database through it.
     */
    lateinit var vapt: VaptSyncService

    /**
     * Nullable so onDestroy can drop it; every later call goes through ?. and does nothing once it
     * is null.
     */
    var ampWebView: WebView? = null

    /**
     * True exactly when the last showExistingLinks call got a non-empty list.
     */
    var hasExistingLinks = false
    /**
     * While true, the re-read launched by loadStory discards its result instead of redrawing the
     * rows.
     */
    @JvmField var isPending: Boolean = false

    /**
     * Click listener for the content of link row in links list
     */
    lateinit var clickListener: View.OnClickListener

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Returns true for the home and download items, even when nothing could be done, and false for
     * every other item so other menu providers may handle it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The host activity must implement this navigation interface, or the cast throws
            // ClassCastException.
            android.R.id.home -> (activity as BackOnlyNavigationBarInterface).navigateBack()

            R.id.download_menu_item -> {
                if (activity != null && story != null) {
                    var permissions = emptyArray<String>()
                    // Below Android 10 (Q), writing to shared storage needs
                    // WRITE_EXTERNAL_STORAGE; from Q on, the array stays empty.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        permissions += Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }
                    (activity as? PermissionSensorActivity)?.requestPermissionsOrRun(
                        permissions,
                        jm.a_2 { DispatchingLambda(this, 23).invoke() }
                    )
                }
            }

            else -> return false
        }

        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Adds the download icon whose item id onMenuItemSelected handles.
        menuInflater.inflate(R.menu.menu_icon_download, menu)
    }

    override fun onPrepareMenu(menu: Menu) {}
    override fun onMenuClosed(menu: Menu) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tying the provider to viewLifecycleOwner removes the menu again when the view is
        // destroyed, so it is added for every view, the kept one too.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)

        // the view is created once and reused afterwards
        if (::rootView.isInitialized) {
            (rootView.parent as? ViewGroup)?.removeView(rootView)
            return rootView
        }

        // First creation only; the reuse branch above returns before this point.
        val view = inflater.inflate(R.layout.fragment_story_details, container, false)
        rootView = view as ViewGroup
        shareLinksLayout = rootView.findViewById(R.id.share_links_layout)
        existingLinksLayout = rootView.findViewById(R.id.existing_links_layout)
        ampWebViewLayout = rootView.findViewById(R.id.amp_web_view_layout)
        placeholderImageView = rootView.findViewById(R.id.placeholder_image_view)
        placeholderProgressBar = rootView.findViewById(R.id.placeholder_progress_bar)
        createShareLinkButtonText = rootView.findViewById(R.id.create_share_link_button_text)
        val typedValue = TypedValue()
        var actionBarHeight = 0
        // If the theme does not resolve actionBarSize, the height stays 0 and only the 77 dp below
        // is subtracted.
        if (rootView.context.theme.resolveAttribute(
                android.R.attr.actionBarSize,
                typedValue,
                true
            )
        ) {
            actionBarHeight =
                TypedValue.complexToDimensionPixelSize(
                    typedValue.data,
                    resources.displayMetrics
                )
            // Turns the pixel size back into dp and truncates it, e.g. 154 px at density 2.75
            // gives 56 dp.
            actionBarHeight = (actionBarHeight / rootView.context.resources.displayMetrics.density).toInt()
        }
        // Works in dp, e.g. screenHeightDp 780 minus 56 minus 77 gives 647 dp, which dpToPx then
        // turns into the container's pixel height.
        val processedScreenHeight =
            rootView.context.resources.configuration.screenHeightDp - actionBarHeight - 77
        val screenHeight = DialogUtilsKt.dpToPx(processedScreenHeight, rootView.context)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight)
        ampWebViewLayout.layoutParams = layoutParams
        ampWebView = rootView.findViewById(R.id.amp_web_view)
        // The page needs JavaScript, zoom and DOM storage, and third-party cookies are accepted
        // for this WebView only.
        ampWebView?.settings?.javaScriptEnabled = true
        ampWebView?.settings?.setSupportZoom(true)
        ampWebView?.webViewClient = PageLoadWebViewClient(2, this)
        ampWebView?.settings?.cacheMode = WebSettings.LOAD_DEFAULT
        CookieManager.getInstance().setAcceptThirdPartyCookies(ampWebView, true)
        ampWebView?.settings?.domStorageEnabled = true
        // A local copy lets the compiler smart-cast the mutable property to non-null.
        val story = this.story
        if (story != null) {
            showStory(story)
            // Only the first opening of an unpinned story saves it and posts the event; a story
            // that is already pinned is just shown.
            if (story.isPinned.not()) {
                story.isPinned = true
                (vapt.vaptUserDatabase as AppDatabase).storyFeedTable.saveStory(story)
                EventBus.getDefault().post(
                    StoryWasSeenEvent(
                        story
                    )
                )
            }
        }

        // Runs whether or not story was set above.
        storyId?.let { storyId ->
            // load the story from the local database
            val story = (vapt.vaptUserDatabase as AppDatabase).storyFeedTable.getStory(storyId)
            if (story != null) {
                // Unlike the branch above, this path saves the story and posts the event on every
                // opening, pinned or not.
                story.isPinned = true
                (vapt.vaptUserDatabase as AppDatabase).storyFeedTable.saveStory(story)
                showStory(story)
                EventBus.getDefault().post(
                    StoryWasSeenEvent(
                        story
                    )
                )
            } else {
                // A story not stored yet (for example one opened from a push) is fetched from the
                // server, shown, stored and marked seen.
                lifecycleScope.launch { LoadLinkJob(this@StoryDetailsFragment)() }
            }
        }

        return rootView
    }

    /** The kept view and its WebView are released once the fragment goes for good, not with each view. */
    override fun onDestroy() {
        super.onDestroy()
        // Detaches the kept layout's children, the WebView container included, as the kept view
        // will not be reused.
        rootView.removeAllViews()

        // release the WebView
        ampWebView?.apply {
            // A blank page stops the current content before the WebView is paused and destroyed;
            // it must not be used after destroy().
            loadUrl("about:blank")
            onPause()
            removeAllViews()
            destroy()
            ampWebView = null
        }
    }

    /**
     * Shows the stored links of a story and, if [showNew] is set, loads them again.
     */
    fun loadStory(storyId: String, showNew: Boolean) {
        // Shows the stored links right away on the calling thread.
        showExistingLinks((vapt.vaptUserDatabase as AppDatabase).storyLinkTable.loadLinks(storyId) as List<StoryLink>)
        if (showNew)
        // The second read runs in lifecycleScope, so it is cancelled if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            val storyLinks = (vapt.vaptUserDatabase as AppDatabase).storyLinkTable.loadLinks(storyId) as List<StoryLink>
            if (isPending) return@launch
            showExistingLinks(storyLinks)
        }
    }

    fun showStory(story: ManageableStory) {
        // A detached fragment returns early, so no resources or inflater are used without a host.
        if (!isAdded) return
        this.story = story
        // Glide cross-fades the thumbnail into the placeholder while the page loads.
        context?.let { context ->
            Glide.with(context)
                .load(story.thumbnailUri)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(placeholderImageView)
        }

        ampWebView?.loadUrl(story.link)
        createShareLinkProgress = rootView.findViewById(R.id.create_share_link_progress)
        // Both flags must be exactly true; null from the story, the user or ampStories counts as
        // false.
        if (story.isShareable == true && vapt.currentUser?.ampStories?.canShare == true) {
            createShareLinkButtonText.visibility = View.VISIBLE
            createShareLinkButtonText.setOnClickListener(ActionClickListener(25, this, story))
            loadStory(story.id, true)
        } else {
            // With the button hidden, loadStory is not called, so any existing rows stay as they
            // were.
            createShareLinkButtonText.visibility = View.GONE
        }
    }

    /**
     * Shows the list of links that were previously created for a story.
     *
     * @param storyLinks list of links to show
     */
    fun showExistingLinks(storyLinks: List<StoryLink>) {
        if (!isAdded) return
        if (!storyLinks.isEmpty()) {
            createShareLinkButtonText.text =
                getString(R.string.StoryDetailsScreen_Alert_createLinkButtonTitle)
            // Old rows are removed first, so repeated calls replace the list rather than append to
            // it.
            existingLinksLayout.removeAllViews()
            shareLinksLayout.visibility = View.VISIBLE
            hasExistingLinks = true
            // The rows are sorted on a copy, so the caller's list is not reordered; a single link
            // skips the sort.
            val sortedLinks = storyLinks.toMutableList()
            if (sortedLinks.size > 1) {
                sortedLinks.sortWith(CampaignDetailsComparator(11))
            }
            for (storyLink in sortedLinks) {
                val rowView =
                    layoutInflater.inflate(R.layout.row_story_link, existingLinksLayout, false)
                // Each row and its two buttons carry the StoryLink as their tag, which lets the
                // shared listeners tell which link was clicked.
                rowView.tag = storyLink
                // clickListener is lateinit, so it must be set before any non-empty list is shown.
                rowView.setOnClickListener(clickListener)
                val labelView = rowView.findViewById<TextView>(R.id.link_label_text_view)
                labelView.text = storyLink.label
                val buttonIcon = rowView.findViewById<View>(R.id.link_options_button)
                val shareButton = rowView.findViewById<View>(R.id.link_share_button)
                buttonIcon.tag = storyLink
                shareButton.tag = storyLink
                buttonIcon.setOnClickListener(optionsButtonListener)
                shareButton.setOnClickListener(shareButtonListener)
                existingLinksLayout.addView(rowView)
            }
        } else {
            // With no links, the button gets the share title and the links section is hidden.
            createShareLinkButtonText.text = getString(R.string.StoryDetailsScreen_shareStoryButtonTitle)
            shareLinksLayout.visibility = View.GONE
            hasExistingLinks = false
        }
    }

    /**
     * A single instance is created with the fragment and shared by every row's share button.
     */
    val shareButtonListener = StoryShareClickListener(this, 0)

    val optionsButtonListener = StoryShareClickListener(this, 1)

    /** The session and the story as the asset download (DispatchingLambda 23) reads them. */
    fun downloadSettings(): VaptSyncService = vapt

    /**
     * Read-only alias of story.
     */
    val campaign: ManageableStory?
        get() = story

    override fun onResume() {
        super.onResume()
        // Title and background are only set when the host is a HostActivity and it returns a
        // controller.
        if (activity is HostActivity) {
            (activity as HostActivity).getController()?.setTitle(getString(R.string.Stories))
        }
        if (activity is HostActivity) {
            (activity as HostActivity).getController()?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        requireActivity(), R.color.systemBackgroundFirst
                    )
                )
            )
        }
        // The screen is tracked as "Story Details" only while a context is attached.
        context?.let { Analytics.trackScreen(it, "Story Details") }
    }

}
