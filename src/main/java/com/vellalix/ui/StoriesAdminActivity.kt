/*
 * Manages stories in a single container, with a tab fragment at the bottom of the back stack and
 * the publishing, story details and failure prompts pushed above it. onClick routes publish and
 * story views. ReloadStories events from the EventBus are received between onCreate, which
 * registers, and onDestroy, which unregisters; they pop back to the tabs and reselect a page
 * through refreshTabs. The companion functions set a ManageableStory's fields and sync status and
 * save it to the account's database. sendStory does this before starting a StorySaveJob in the
 * activity's lifecycleScope, and onStorySaved does it after a save reports success.
 */
package com.vellalix.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.n0_2
import androidx.lifecycle.lifecycleScope
import app.callbacks.DispatchLambda
import app.analytics.Analytics
import app.broadcast.BranchFilterFragment
import app.config.VaptSyncService
import app.core.LoggedInUserStore
import app.database.RecordStatus
import app.db.AppDatabase
import broadcast.BroadcastMessageFilter
import app.datamodels.ManageableStory
import app.events.ReloadStories
import app.media.DialogUtilsKt.showAlertDialog
import navigation.BackNavigation
import app.stories.ManageableStoryDetailsFragment
import app.stories.StoriesTabsFragment
import app.tracking.ScreenTracker
import app.ui.handlers.InjectableActivityBase
import app.ui.handlers.StorySaveJob
import app.ui.lambda.TaskLambda
import androidx.fragment.app.DialogFragment
import com.vellalix.R
import kotlinx.coroutines.launch
import app.shared.EventBus
import org.greenrobot.eventbus.Subscribe

class StoriesAdminActivity : InjectableActivityBase(9), View.OnClickListener, BackNavigation, MenuProvider {

    lateinit var vapt: VaptSyncService
    lateinit var loggedInUserCoordinator: LoggedInUserStore

    override fun getSessionStore(): LoggedInUserStore = loggedInUserCoordinator
    override fun getAccount(): VaptSyncService = vapt

    lateinit var manageableStoriesTabsFragment: StoriesTabsFragment

    /**
     * Set to the story whose details or error prompt was opened last, and never cleared here.
     */
    var selectedStory: ManageableStory? = null
    /**
     * The same map instance is handed to BranchFilterFragment, so both see the same entries.
     * Publish clears it first so earlier choices do not carry over.
     */
    val selectedRecipients = HashMap<String, Any>()

    fun refreshTabs(fromBackPressed: Boolean, story: ManageableStory?) {
        // Skipped once the activity is finishing and its fragments are being torn down.
        if (isFinishing) return
        if (fromBackPressed) {
            // Return to the tabs fragment at the bottom of the stack
            while (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
        // With no story, onPageSelected gets null. Otherwise a start in the future selects page 1
        // and any other start selects page 2; for example, a startDate one hour after now gives 1,
        // and one second before now gives 2.
        when (val startDate = story?.startDate) {
            null -> manageableStoriesTabsFragment.onPageSelected(null)
            else -> {
                val present: Long = System.currentTimeMillis()
                manageableStoriesTabsFragment.onPageSelected(
                    if (startDate > present) { 1
                    } else { 2
                    }
                )
            }
        }
    }

    override fun navigateBack() {
        // The single remaining entry is the tabs fragment, so Up there finishes the activity
        // rather than emptying the container.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
            invalidateOptionsMenu()
        }
    }

    fun showFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.addToBackStack("stories_admin_tag")
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        ft.replace(R.id.placeholder_frame_layout, fragment, null)
        ft.commitAllowingStateLoss()
    }

    override fun onPrepareMenu(menu: Menu) {
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == android.R.id.home) {
            navigateBack()
            true
        } else {
            false
        }
    }

    override fun onMenuClosed(menu: Menu) {
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Nothing to inflate currently
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.publish_story_button -> {
                // Publishing does nothing until the account has a syncResult, which is then handed
                // to the filter fragment.
                val task = getAccount().syncResult
                if (task != null) run {
                    selectedRecipients.clear()
                    val title = getString(R.string.RecipientsScreen_title)
                    // The callback forwards the chosen filters and selection to a DispatchLambda
                    // built fresh for each call.
                    val callback: (List<BroadcastMessageFilter>, HashMap<String, Any>) -> Unit = { filters, selected -> DispatchLambda(this, 18).invoke(filters, selected) }
                    showFragment(BranchFilterFragment(title, task, selectedRecipients, callback))
                }
            }
            R.id.left_story_frame_layout -> {
                // A view with no tag returns early, and any other non-story tag fails the cast.
                // Both frames open the same details fragment, with this activity handling its
                // clicks.
                val story = (v.tag ?: return) as ManageableStory
                selectedStory = story
                val dialog = ManageableStoryDetailsFragment()
                dialog.story = story
                dialog.clickListener = this
                showFragment(dialog)
            }
            R.id.right_story_frame_layout -> {
                val story = (v.tag ?: return) as ManageableStory
                selectedStory = story
                val dialog = ManageableStoryDetailsFragment()
                dialog.story = story
                dialog.clickListener = this
                showFragment(dialog)
            }
            R.id.left_error_button -> {
                // Unlike the frames, the error buttons cast the tag with no null check, so each
                // one must carry its ManageableStory.
                val story = v.tag as ManageableStory
                selectedStory = story
                // The prompt shows the story's failure reason with Retry, Delete and Cancel, and
                // TaskLambda receives the story.
                showAlertDialog(
                    this,
                    R.string.ComposeBroadcastScreen_Alert_failedToSend,
                    story.reason,
                    R.string.Retry,
                    R.string.Delete,
                    R.string.Cancel,
                    TaskLambda(18, this, story)
                )
            }
            R.id.right_error_button -> {
                val story = v.tag as ManageableStory
                selectedStory = story
                showAlertDialog(
                    this,
                    R.string.ComposeBroadcastScreen_Alert_failedToSend,
                    story.reason,
                    R.string.Retry,
                    R.string.Delete,
                    R.string.Cancel,
                    TaskLambda(18, this, story)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back callback is added before the login check, so it is in place even when setup
        // stops there.
        onBackPressedDispatcher.addCallback(this, n0_2(this, 9))
        if (!redirectIfNotLoggedIn()) return

        com.bumptech.glide.d_2.Y(this, R.color.systemBackgroundFirst)
        com.bumptech.glide.d_2.X(this, R.color.systemBackgroundFirst)
        setContentView(R.layout.activity_stories_admin)

        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.main_brand_color)))
        supportActionBar?.elevation = 0f
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val placeholderLayout = findViewById<FrameLayout>(R.id.placeholder_frame_layout)

        // Show all stories
        manageableStoriesTabsFragment = StoriesTabsFragment()
        // Like every fragment here, the tabs go on the back stack, which makes them the single
        // bottom entry that refreshTabs and navigateBack rely on.
        showFragment(manageableStoriesTabsFragment)

        // Subscribe to events
        EventBus.getDefault().register(this)

        // Log admin stories screen view
        Analytics.getInstance().logEvent("actions_admin_stories")
    }

    @Subscribe
    fun onReloadStories(reloadStories: ReloadStories) {
        // This always passes a null story, so refreshTabs ends with onPageSelected(null).
        // clearBackStack decides whether the fragments above the tabs are popped first.
        refreshTabs(reloadStories.clearBackStack, null)
    }

    override fun onStart() {
        super.onStart()
        // Removing the provider before adding it keeps a single registration however often onStart
        // runs.
        removeMenuProvider(this)
        addMenuProvider(this)
    }

    override fun onDestroy() {
        // Unregistering before super means no event reaches the activity while it is being
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.trackScreen(this, "Admin Stories")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Dropping what super saved means recreation restores no fragments, and onCreate pushes a
        // fresh tabs fragment.
        outState.clear()
    }

    /** Shows a sheet over the current screen, such as the schedule step of publishing. */
    fun showBottomSheet(sheet: DialogFragment) {
        // The sheet's class simple name serves as its fragment tag.
        sheet.show(supportFragmentManager, sheet.javaClass.simpleName)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Maintain story status
        fun onStorySaved(activity: StoriesAdminActivity, story: ManageableStory, wasSaved: Boolean?) {
            // A false or null result leaves the story untouched.
            if (wasSaved == true) {
                val db = activity.getAccount().vaptUserDatabase
                if (story.startDate == null) {
                    // A missing start time is filled with the save time, so refreshTabs treats the
                    // story as already started.
                    story.startDate = System.currentTimeMillis()
                }
                story.syncStatus = RecordStatus.SAVED_ON_SERVER
                // After a confirmed save, the title is cleared and the pin that sendStory set is
                // removed.
                story.title = null
                story.isPinned = false

                (db as AppDatabase).saveStory(story)
            }
        }

        fun sendStory(activity: StoriesAdminActivity, story: ManageableStory, filters: List<BroadcastMessageFilter>, start: Long?, end: Long?, isShareable: Boolean) {
            story.startDate = start
            story.endDate = end
            story.isShareable = isShareable
            story.filters = filters
            // The story is saved locally as sending and pinned before the job starts, so the local
            // copy reflects the send in progress even if the job never completes.
            story.syncStatus = RecordStatus.SENDING_ON_SERVER
            story.isPinned = true

            val db = activity.getAccount().vaptUserDatabase
            (db as AppDatabase).saveStory(story)

            // The job runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // first.
            activity.lifecycleScope.launch { StorySaveJob(activity, story, start, end, filters, isShareable).execute() }
        }

    }

}
