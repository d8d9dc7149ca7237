/*
 * Opens a user's profile through a navigation graph inflated at runtime. The profile id from the
 * launch intent becomes the default of the graph's profileId argument. Launch extras can also log
 * an analytics event and make invoice history the start destination. Up navigates within the graph
 * and finishes the activity once there is nothing left to navigate up to.
 */
package com.vellalix.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.analytics.Analytics
import app.config.VaptSyncService
import app.core.LoggedInUserStore
import app.ui.handlers.InjectedActivity
import com.vellalix.R

class UserProfileActivity : InjectedActivity(8) {

    lateinit var vapt: VaptSyncService
    lateinit var loggedInUserCoordinator: LoggedInUserStore

    override fun getSessionStore(): LoggedInUserStore = loggedInUserCoordinator
    override fun getAccount(): VaptSyncService = vapt

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!redirectIfNotLoggedIn()) return

        com.bumptech.glide.d_2.Y(this, R.color.systemBackgroundFirst)
        com.bumptech.glide.d_2.X(this, R.color.systemBackgroundFirst)
        setContentView(R.layout.activity_user_profile)

        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.systemBackgroundFirst)))
        supportActionBar?.elevation = 0f
        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Configuring Navigation Graph
        val profileId: String = intent.getStringExtra("KeyUserProfileId") ?: return
        // The layout must contain a NavHostFragment with this id, or the cast fails.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.user_navigation)
        val key = intent.getStringExtra("KeyUserProfileId")
        // log profile screen opened
        val extras = intent.extras
        if (extras != null) {
            if (extras.getBoolean("isProfileOpened")) {
                Analytics.getInstance().logEvent("activity_profile")
            }
        }

        val argExtras = intent.extras
        if (argExtras != null) {
            if (argExtras.getBoolean("isOrderHistoryOpened")) {
                // This must happen before setGraph below, which starts at whatever start
                // destination the graph holds at that moment.
                graph.setStartDestination(R.id.invoiceHistoryFragment)
            }
        }

        val userTypeBuilder = NavArgument.Builder()
        // A default value lets every destination read profileId without each navigate call passing
        // it.
        userTypeBuilder.setDefaultValue(key)
        graph.addArgument("profileId", userTypeBuilder.build())
        navHostFragment.navController.setGraph(graph, null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        if (item.itemId == android.R.id.home) {
            // navigateUp returns false at the start destination, and there the activity finishes
            // instead.
            if (!navHostFragment.findNavController().navigateUp()) {
                finish()
                return false
            }
        }
        return false
    }

}
