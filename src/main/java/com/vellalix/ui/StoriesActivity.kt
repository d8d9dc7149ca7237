/*
 * Shows stories in a single container where every fragment, including the first, goes on the back
 * stack: a story list, a story's details, or statistics for a story link. onCreate picks the first
 * fragment from a pending feed item or the launch extras, and falls back to the list. Taps on
 * tagged views inside the fragments reach onClick and push further fragments. Up goes through
 * navigateBack, which finishes the activity once only the first entry remains. Saved state is
 * cleared, so recreation restores no fragments.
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
import app.analytics.Analytics
import app.async.StoryDetailsFactory
import app.config.VaptSyncService
import app.core.LoggedInUserStore
import app.datamodels.ManageableStory
import app.datamodels.StoryLink
import app.feed.model.FeedItemHolder
import app.feed.model.NewStoryPublishedFeedItem
import app.feed.model.SystemMessageType
import navigation.BackNavigation
import app.stories.LinkStatisticsFragment
import app.stories.StoriesFragment
import app.tracking.ScreenTracker
import app.ui.handlers.SingleActivityInjectionBase
import com.vellalix.R

class StoriesActivity : SingleActivityInjectionBase(1), View.OnClickListener, BackNavigation, MenuProvider {

    lateinit var vapt: VaptSyncService
    lateinit var loggedInUserCoordinator: LoggedInUserStore

    override fun getSessionStore(): LoggedInUserStore = loggedInUserCoordinator
    override fun getAccount(): VaptSyncService = vapt

    fun showStoryFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        // Because even the first fragment is pushed, the back stack holds at least one entry while
        // a fragment is shown, and navigateBack relies on this.
        ft.addToBackStack("stories_tag")
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        ft.replace(R.id.placeholder_frame_layout, fragment, null)
        ft.commitAllowingStateLoss()
    }

    override fun navigateBack() {
        // One entry means the first fragment is showing. Popping it would leave an empty
        // container, so the activity finishes instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
            // Rebuilds the options menu for the fragment now on top.
            invalidateOptionsMenu()
        }
    }

    override fun onPrepareMenu(menu: Menu) {
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false for every other item lets other handlers process it.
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
            R.id.left_story_frame_layout -> {
                // Views without a ManageableStory tag are ignored. Both frames open the same
                // details fragment for their story, with no story id passed.
                val story = v.tag as? ManageableStory ?: return
                showStoryFragment(StoryDetailsFactory.newStoryDetails(story, null, this))
            }
            R.id.right_story_frame_layout -> {
                val story = v.tag as? ManageableStory ?: return
                showStoryFragment(StoryDetailsFactory.newStoryDetails(story, null, this))
            }
            R.id.story_link_layout -> {
                // A missing or wrong tag skips both the fragment and the tracking event.
                val stat = v.tag as? StoryLink
                stat?.also {
                    val statFragment = LinkStatisticsFragment()
                    statFragment.storyLink = stat
                    showStoryFragment(statFragment)
                    ScreenTracker.trackEvent(this, "Select Story Link")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!redirectIfNotLoggedIn()) return

        addMenuProvider(this)
        onBackPressedDispatcher.addCallback(this, n0_2(this, 8))

        com.bumptech.glide.d_2.Y(this, R.color.systemBackgroundFirst)
        com.bumptech.glide.d_2.X(this, R.color.systemBackgroundFirst)
        setContentView(R.layout.activity_stories)

        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.systemBackgroundFirst)))
        supportActionBar?.elevation = 0f
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val placeholder = findViewById<FrameLayout>(R.id.placeholder_frame_layout)

        when {
            // A pending NEW_STORY_PUBLISHED feed item takes priority over the intent extras. Its
            // details are loaded by storyId with no story object, and the item is then set to null
            // on intentHandler.
            intentHandler.item?.type == SystemMessageType.NEW_STORY_PUBLISHED -> {
                val systemMessage = intentHandler.item as NewStoryPublishedFeedItem
                showStoryFragment(
                    StoryDetailsFactory.newStoryDetails((null as ManageableStory?), systemMessage.storyId, this)
                )
                intentHandler.item = null
            }
            null != intent && null != intent.extras -> {
                // These two flags only choose which analytics events are logged, and both can fire
                // for the same launch.
                if (intent.extras?.getBoolean("story_opened_from_news") == true) {
                    // Log events
                    Analytics.getInstance().logEvent("newsfeed_story")
                }
                if (intent.extras?.getBoolean("story_opened_from_activity") == true) {
                    Analytics.getInstance().logEvent("actions_stories")
                }

                val storyId = intent.extras?.getString("story_id")
                // A story_id extra opens that story's details as the first entry, so back from it
                // finishes the activity instead of showing the list.
                if (storyId != null) {
                    showStoryFragment(
                        StoryDetailsFactory.newStoryDetails(
                            (null as ManageableStory?),
                            storyId,
                            this
                        )
                    )
                } else {
                    showStoryFragment(StoriesFragment())
                }
            }
            else -> {
                showStoryFragment(StoriesFragment())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.trackScreen(this, "Stories")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }
}
