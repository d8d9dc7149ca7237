/*
 * Shows the logged-in user's profile broadcasts in two tabs, scheduled first and sent second, each
 * a FeedListFragment fed by its own view model. onCreate builds both fragments, puts them in a
 * ViewPager whose swipes move the TabLayout, and wires the new-message button. The activity
 * listens on the event bus from onCreate until onDestroy. A newly added message switches to the
 * tab that matches its timestamp, and snackbar events are shown on the main thread. A message's
 * popup menu is built from the message's shareable flag and the current user's broadcast
 * permissions. Deletion shows a snackbar, then runs DeleteBroadcastTask in the lifecycle scope.
 */
package com.vellalix.ui

import analytics.Analytics
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.vellalix.R
import com.vellalix.ui.feedlist.userbroadcastsfeed.ScheduledProfileBroadcastsViewModel
import com.vellalix.ui.feedlist.userbroadcastsfeed.SentProfileBroadcastsViewModel
import app.config.VaptSyncService
import app.core.LoggedInUserStore
import app.datamodels.ProfileBroadcastMessage
import events.ProfileBroadcastMessageAddedEvent
import events.ShowSnackBarEvent
import app.feed2.FeedListFragment
import app.ui.handlers.DeleteBroadcastTask
import app.ui.handlers.FragmentListPagerAdapter
import app.ui.handlers.InjectedActivity
import app.ui.handlers.MenuItemClickListener
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.listeners.ClickDispatcher
import app.shared.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tabs.TabSelectedListener
import time.Clock
import time.DateCalculator

class ProfileBroadcastsActivity : InjectedActivity(6) {

    @Inject
    lateinit var vapt: VaptSyncService
    override fun getAccount() = this.vapt

    @Inject
    lateinit var loggedInUserCoordinator: LoggedInUserStore
    override fun getSessionStore() = this.loggedInUserCoordinator

    lateinit var pager: ViewPager
    /**
     * Set once in onCreate and read back with !! when the page list is built.
     */
    var scheduledFragment: FeedListFragment? = null
    var sentFragment: FeedListFragment? = null

    /**
     * Created lazily by viewModels() and scoped to this activity, so they outlive configuration
     * changes.
     */
    val sentViewModel: SentProfileBroadcastsViewModel by viewModels()
    val scheduledViewModel: ScheduledProfileBroadcastsViewModel by viewModels()

    /**
     * The snackbar is posted before the task starts, and the task runs in lifecycleScope, which
     * cancels it if the activity is destroyed.
     */
    fun deleteProfileBroadcastMessage(message: ProfileBroadcastMessage) {
        EventBus.getDefault().post(ShowSnackBarEvent(getString(R.string.Alert_deletingMessage), null, -2, null))
        val scope = this.lifecycleScope
        scope.launch { DeleteBroadcastTask(this@ProfileBroadcastsActivity, message).run() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)

        // A redirected activity returns here, before it registers on the bus or sets any view.
        if (!redirectIfNotLoggedIn()) {
            return
        }

        com.bumptech.glide.d_2.Y(this, R.color.systemBackgroundFirst)
        com.bumptech.glide.d_2.X(this, R.color.systemBackgroundFirst)

        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)

        this.setContentView(R.layout.activity_profile_broadcasts)

        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.systemBackgroundFirst)))
        supportActionBar?.setElevation(0F)
        supportActionBar?.setTitle(this.getString(R.string.Broadcasts))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val scheduledModel = this.scheduledViewModel
        val scheduledEmptyMessage = this.getString(R.string.ScheduledBroadcastsScreen_emptyMessage)
        val scheduledList = FeedListFragment()
        scheduledList.viewModel = scheduledModel
        scheduledList.emptyText = scheduledEmptyMessage
        this.scheduledFragment = scheduledList

        val sentModel = this.sentViewModel
        val sentEmptyMessage = this.getString(R.string.BroadcastsScreen_emptyMessage)
        val sentList = FeedListFragment()
        sentList.viewModel = sentModel
        sentList.emptyText = sentEmptyMessage
        this.sentFragment = sentList

        this.pager = this.findViewById(R.id.pager)
        // The list order fixes the page indexes, scheduled at 0 and sent at 1, which
        // onProfileBroadcastMessageAdded relies on.
        val fragmentList = arrayListOf<Fragment>(this.scheduledFragment!!, this.sentFragment!!)

        val adapter = FragmentListPagerAdapter(fragmentList, this.supportFragmentManager)
        this.pager.setAdapter(adapter)
        val tabLayout = this.findViewById<TabLayout>(R.id.tab_layout)

        // Pager swipes update the selected tab.
        this.pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(TabSelectedListener(this, 2))

        // Converts 4dp to pixels and truncates, e.g. 12 pixels at density 3.0.
        this.pager.setPageMargin(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                resources.displayMetrics
            ).toInt()
        )
        // With only two pages, this keeps both fragments alive while either one is shown.
        this.pager.setOffscreenPageLimit(2)

        this.findViewById<View>(R.id.new_broadcast_message_button).setOnClickListener(
            ClickDispatcher(this, 16)
        )

        Analytics.trackEvent(this, "actions_broadcasts")
    }

    @Subscribe
    fun onProfileBroadcastMessageAdded(profileBroadcastMessageAdded: ProfileBroadcastMessageAddedEvent) {
        // A timestamp after now means the message is still scheduled, so page 0; an equal or
        // earlier one goes to page 1. Without a thread mode, this handler runs on the thread that
        // posted the event.
        val now = DateCalculator(Clock.current()).millis
        val item = profileBroadcastMessageAdded.message.broadcastMessage
        this.pager.setCurrentItem(if (item.timestamp > now) 0 else 1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSnackBar(showSnackBar: ShowSnackBarEvent) {
        val duration = showSnackBar.color
        val listener = showSnackBar.actionListener
        com.bumptech.glide.d_2.b0(this, showSnackBar.message, showSnackBar.actionText, duration, listener)
    }

    fun showProfileBroadcastMessagePopupMenu(view: View) {

        // Shared with the menu click listener
        val data = Ref.ObjectRef<ProfileBroadcastMessage>()
        // The view's tag must hold a ProfileBroadcastMessage, or the cast throws.
        data.element = view.tag as ProfileBroadcastMessage
        val contextMenu = PopupMenu(view.context, view)
        val isShareable = data.element.broadcastMessage.isShareable

        // The current user, whose broadcast settings decide which sharing entries are shown.
        val scope = getAccount().currentUser
        // Share is offered only for shareable messages. A null user or null broadcasts settings
        // hides it.
        if (isShareable && scope != null && scope.broadcasts?.canShare == true) {
            contextMenu.menu.add(this@ProfileBroadcastsActivity.getString(R.string.Share_Message))
        }

        // The two sharing entries exclude each other by the message's flag, and both need
        // canToggleShareability.
        if (!isShareable && scope != null && scope.broadcasts?.canToggleShareability == true) {
            contextMenu.menu.add(this@ProfileBroadcastsActivity.getString(R.string.Alert_sharingTitle))
        } else if (isShareable && scope != null && scope.broadcasts?.canToggleShareability == true) {
            contextMenu.menu.add(this@ProfileBroadcastsActivity.getString(R.string.UserBroadcastsScreen_disallowSharing))
        }

        // These three entries are always added, so the menu has 3 to 5 items: a shareable message
        // whose user has both canShare and canToggleShareability shows 5, and a message with no
        // current user shows 3.
        contextMenu.menu.add(this@ProfileBroadcastsActivity.getString(R.string.Message_recipients))
        contextMenu.menu.add(this@ProfileBroadcastsActivity.getString(R.string.EditBroadcastScreen_title))
        contextMenu.menu.add(this@ProfileBroadcastsActivity.getString(R.string.Delete_Message))
        // The listener receives the same ObjectRef, so it acts on the message read from the tag.
        contextMenu.setOnMenuItemClickListener(MenuItemClickListener(1, this, data))
        contextMenu.show()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity, and the result of super is still returned.
        if (item.itemId == android.R.id.home) {
            this.finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        Analytics.trackScreen(this, "Broadcasts")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate ignores saved state, so nothing is kept
        outState.clear()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
