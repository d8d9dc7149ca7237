/*
 * Builds a screen with a bottom navigation bar over a nested NavHostFragment, and decides which
 * tabs appear and which one is selected from feature flags and pending state. onCreate starts
 * background jobs. onCreateView builds the binding, wires the bar to the NavController and trims
 * the menu. The later lifecycle callbacks may then switch the selected tab. The binding exists
 * only between onCreateView and onDestroyView, so every later access uses safe calls. Android
 * calls onViewCreated before onResume, so a deep-link tab chosen in onResume overrides a refresh
 * tab chosen in onViewCreated.
 */
package com.vellalix.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.e_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vellalix.R
import app.async.mainDataLoadJob
import app.async.mainFragmentStartJob
import app.async.ProviderLambda
import app.binding.FollowUpRowHolder
import app.config.VaptSyncService
import app.feed.model.SystemMessageType
import app.vellalix.codec.AbstractDecoder
import app.tasks.UiTask
import app.ui.handlers.BaseFragment
import app.ui.handlers.DeepLinkActivity
import app.ui.handlers.LongClickHandler
import app.ui.handlers.OwnerProducer
import coroutines.AppContextHolder
import kotlinx.coroutines.Dispatchers
import androidx.navigation.NavController
import navigationui.DestinationListener
import navigationui.onNavDestinationSelected
import androidx.navigation.NavGraph
import com.google.android.material.navigation.NavigationBarView
import net.renvanix.ActivityUtils
import viewmodels.FragmentViewModelUtil
import java.lang.ref.WeakReference

class MainFragmentNew : BaseFragment(28) {


    /**
     * Created lazily on first read, which in this class is the vapt lookup in onCreate.
     */
    val viewModel: MainFragmentNewViewModel by FragmentViewModelUtil.createViewModelLazy(
            this,
            MainFragmentNewViewModel::class,
            ProviderLambda(0, this),
            OwnerProducer(this, 18),
            ProviderLambda(1, this),
    )

    /**
     * Non-null only from a successful onCreateView until onDestroyView; reads outside that window
     * get null.
     */
    var binding: FollowUpRowHolder? = null

    /**
     * Read by onCreateView for the feature flags; onCreate works from viewModel.vapt through a
     * local of the same name instead.
     */
    lateinit var vapt: VaptSyncService
    /**
     * Assigned in onCreateView from the nested host; the reselect and select listeners read it, so
     * it must be set before they are added.
     */
    lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Launched on every onCreate, including after recreation, in a scope taken from this
        // fragment, with the fragment passed to the job.
        AbstractDecoder.launch(ActivityUtils.lifecycleScope(this)) {
            mainFragmentStartJob(this@MainFragmentNew)
        }


        val vapt = viewModel.vapt

        // A missing user or missing wheel data counts as false, so the load below needs both this
        // and the feature flag to be true.
        val userCanViewWheel = vapt.currentUser?.wheelOfFortune?.canView ?: false
        val showWheel = userCanViewWheel && vapt.features.wheelOfFortune
        if (showWheel) {
            // Runs in the view model's scope on the IO dispatcher and receives the view model
            // rather than the fragment.
            AbstractDecoder.launch(AppContextHolder.viewModelScope(viewModel), Dispatchers.IO) {
                mainDataLoadJob(viewModel)
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Not attached here; the caller attaches the returned root.
        val view = inflater.inflate(R.layout.fragment_main_new, container, false)

        // Id reported when a required child view is missing.
        var id = R.id.bottom_navigation
        // Each required child is checked in turn. A null one leaves the nesting with id set to
        // that child, and control falls to the throw at the end. For example, a missing
        // nav_host_container leaves id = R.id.nav_host_container.
        val bottomNavigation =
                e_2.C(view, R.id.bottom_navigation) as BottomNavigationView?
        if (bottomNavigation != null) {
            // The layout's root must be a CoordinatorLayout or this cast throws; it fills two of
            // the holder's slots.
            val coordinatorLayout = view as CoordinatorLayout

            val navHostContainer =
                    e_2.C(view, R.id.nav_host_container) as FragmentContainerView?
            if (navHostContainer != null) {
                val navigationLayout =
                        e_2.C(view, R.id.navigation_layout) as LinearLayout?
                if (navigationLayout != null) {
                    val wheelPlaceholder =
                            e_2.C(view, R.id.wheel_placeholder) as FrameLayout?
                    if (wheelPlaceholder != null) {

                        this.binding =
                                FollowUpRowHolder(
                                        coordinatorLayout,
                                        bottomNavigation,
                                        coordinatorLayout,
                                        navHostContainer,
                                        navigationLayout,
                                        wheelPlaceholder,
                                )

                        val fragment =
                                childFragmentManager.findFragmentById(R.id.nav_host_container)

                        // Throws if no fragment sits at that id or it is not a NavHostFragment.
                        navController = (fragment as NavHostFragment).navController


                        val bottomNavView =
                                this.binding?.coordinatorLayout?.findViewById<BottomNavigationView>(R.id.bottom_navigation)

                        // If the profile item's view is not found, no long-click handler is
                        // attached.
                        val profileNavigation =
                                bottomNavView?.findViewById<View>(R.id.profile_navigation)
                        profileNavigation?.setOnLongClickListener(LongClickHandler(this, 1))

                        // Each menu item id must name a nested NavGraph in the controller's graph,
                        // or the cast throws. Passing inclusive false keeps the start destination
                        // itself on the stack.
                        bottomNavView?.setOnItemReselectedListener(
                                NavigationBarView.OnItemReselectedListener { item ->
                                        // A reselected tab goes back to its root screen.
                                        val tab = navController.graph.findNode(item.itemId) as NavGraph
                                        navController.popBackStack(tab.startDestinationId, false) }
                        )
                        if (bottomNavView != null) {
                            val controller = navController
                            bottomNavView.setOnItemSelectedListener(
                                    NavigationBarView.OnItemSelectedListener {
                                            onNavDestinationSelected(it, controller)
                                    }
                            )
                            // The listener reaches the bar only through this weak reference.
                            val reference = WeakReference(bottomNavView)
                            val listener = DestinationListener(reference, controller)
                            // The controller may already be on a destination before the listener
                            // was added. Adding it replays the current destination, so the bar
                            // matches it right away.
                            controller.addOnDestinationChangedListener(listener)
                        }

                        // The first enabled flag, in the order newsFeed, systemFeed, actions,
                        // community, picks the default tab, with profile as the fallback. For
                        // example, newsFeed and systemFeed off with actions and community on gives
                        // actions.
                        val features = vapt.features
                        val newsFeed = features.newsFeed
                        val activityFeed = features.systemFeed
                        val community = features.community
                        val actions = features.actions

                        (this.binding?.bottomNavigationView as BottomNavigationView?)?.selectedItemId = when {
                            newsFeed -> R.id.news_navigation
                            activityFeed -> R.id.activity_navigation
                            actions -> R.id.actions_navigation
                            community -> R.id.community_navigation
                            else -> R.id.profile_navigation
                        }


                        // Disabled tabs are removed after the selection. The selection is either
                        // an enabled tab or profile, which is never removed, so the selected item
                        // stays in the menu.
                        if (!newsFeed) {
                            (this.binding?.bottomNavigationView as BottomNavigationView?)?.menu?.removeItem(R.id.news_navigation)
                        }
                        if (!activityFeed) {
                            (this.binding?.bottomNavigationView as BottomNavigationView?)?.menu?.removeItem(R.id.activity_navigation)
                        }
                        if (!community) {
                            (this.binding?.bottomNavigationView as BottomNavigationView?)?.menu?.removeItem(R.id.community_navigation)
                        }
                        if (!actions) {
                            (this.binding?.bottomNavigationView as BottomNavigationView?)?.menu?.removeItem(R.id.actions_navigation)
                        }

                        return this.binding?.coordinatorLayout
                    }
                    id = R.id.wheel_placeholder
                } else {
                    id = R.id.navigation_layout
                }
            } else {
                id = R.id.nav_host_container
            }
        }
        // getResourceName returns the package:type/entry form, so the message names the exact
        // missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, so later safe calls on the binding do
        // nothing.
        binding = null
    }


    override fun onResume() {
        super.onResume()
        // Only a DeepLinkActivity host yields a pending item; any other host, or none, leaves this
        // null.
        val vapt = (activity as? DeepLinkActivity)?.intentHandler?.item

        // While the item stays set, every resume switches back to the activity tab.
        if (vapt != null && vapt.type == SystemMessageType.SYSTEM_FEED_MESSAGE) {
            (this.binding?.bottomNavigationView as BottomNavigationView?)?.selectedItemId =
                    R.id.activity_navigation
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (viewModel.pendingAction) {
            // Posted to the main looper, so UiTask runs after this callback returns. The flag is
            // cleared at once, so a recreated view does not post it again.
            Handler(Looper.getMainLooper()).post(UiTask(this, 11))
            viewModel.pendingAction = false
        }


        val shouldRefresh =
                viewModel.refresh

        // Overrides the default tab picked in onCreateView; clearing the flag makes it happen
        // once.
        if (shouldRefresh) {
            val bottomNavView = (this.binding?.bottomNavigationView as BottomNavigationView?)
            bottomNavView?.selectedItemId = R.id.community_navigation
            viewModel.refresh = false
        }
    }


    companion object {
        val DEFAULT_INDEX: Int = 0
    }
}

// The bottom navigation in the shared binding's slots (its viewType 4 constructor).
private val FollowUpRowHolder.bottomNavigationView get() = third as BottomNavigationView
