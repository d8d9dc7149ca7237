/*
 * Hosts the profile location screens. It seeds the activity-scoped LocationSettingsViewModel from
 * the intent extras, inflates the com_profile_navigation graph into the nav host, and routes back
 * and up presses. Fragments in the graph get the same view model through activityViewModels, so
 * the values set here are what they read. The stored profile location is set before loadCountries
 * so that the loaded list can be matched against it. Back and up close the activity through
 * finishWithResult only when the caller passed IS_BACK_AVAILABLE as true.
 */
package com.vellalix.ui.comprofile

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.vellalix.VellalixApplication
import com.vellalix.R
import com.vellalix.databinding.ActivityLocationSettingsBinding
import app.claims.SerializerHolder
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import app.core.LoggedInUserStore
import location.LocationState
import app.location.ActivityFlowCollector
import app.location.BackPressCallback
import app.ui.handlers.InjectedActivity
import app.config.VaptSyncService

class LocationSettingsActivity : InjectedActivity(9) {

    /**
     * These are lateinit, so getSessionStore and getAccount throw
     * UninitializedPropertyAccessException if they are called before the fields are assigned.
     */
    lateinit var app: VellalixApplication
    lateinit var vapt: VaptSyncService
    lateinit var loggedInUserCoordinator: LoggedInUserStore

    override fun getSessionStore(): LoggedInUserStore = this.loggedInUserCoordinator
    override fun getAccount(): VaptSyncService = this.vapt

    /**
     * Stays false unless the intent carries IS_BACK_AVAILABLE as true, and false keeps the user on
     * this screen.
     */
    @JvmField var backAvailable: Boolean = false

    @JvmField var progressDialog: ProgressDialog? = null

    internal val viewModelDelegate: LocationSettingsViewModel by viewModels()

    /**
     * Ends with RESULT_OK, SUCCESS_KEY true and LOCATION_CONFIRMED_KEY false, so the caller can
     * tell that the user left without confirming a location.
     */
    fun finishWithResult() {
        val b: Intent = Intent()
        b.putExtra(LocationSettingsFragment.SUCCESS_KEY, true)
        b.putExtra(LocationSettingsFragment.LOCATION_CONFIRMED_KEY, false)
        setResult(Activity.RESULT_OK, b)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val e = intent.extras
        // A missing extras bundle and a missing key both give false.
        backAvailable = e?.getBoolean("IS_BACK_AVAILABLE") ?: false

        supportActionBar?.setElevation(0f)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.systemBackgroundNewStyleBackground)))
        d_2.Y(this, R.color.systemBackgroundNewStyleBackground)
        d_2.X(this, R.color.systemBackgroundNewStyleForeground)


        // The location arrives as JSON. With the nullable serializer a literal null decodes to
        // null, and a malformed string is caught, so profileLocation keeps its previous value and
        // creation continues.
        val loc = intent.extras?.getString(LocationSettingsFragment.PROFILE_LOCATION)
        if (loc != null) {
            kotlin.runCatching {
                viewModelDelegate.profileLocation.value = SerializerHolder.json.decodeFromString(LocationState.serializer().nullable, loc)
            }.onFailure { c_2.G0(this, it.localizedMessage) }
        }

        viewModelDelegate.setArguments(backAvailable)
        viewModelDelegate.loadCountries()


        val binding = ActivityLocationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run after setContentView, because the nav host fragment comes from the inflated
        // layout.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater: NavInflater = navHostFragment.navController.navInflater
        val graph: NavGraph = inflater.inflate(R.navigation.com_profile_navigation)
        navHostFragment.navController.graph = graph

        // Goes back inside the graph first. At the start destination it closes with a result when
        // back is available, and stays otherwise: the location must be confirmed.
        this.onBackPressedDispatcher.addCallback(this, BackPressCallback(this, navHostFragment))

        // Shows the messages of failed loads and saves the view model posts. The flow keeps no
        // replay, so a message emitted while nothing collects is dropped.
        lifecycleScope.launch {
            ActivityFlowCollector(this@LocationSettingsActivity)
        }
    }

    companion object {
        /** Read by the sign-out task (UiTask) that finishes this screen's logout. */
        const val defaultValue = 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // navigateUp returns false at the start destination. There the screen closes only if back
        // is available, and otherwise the press does nothing.
        when (item.getItemId()) {

            android.R.id.home ->
                if (! navHostFragment.findNavController().navigateUp()) {
                    if (backAvailable) {
                        finishWithResult()
                    }
                }

        }
        // Returning false leaves the item unconsumed, whichever branch ran.
        return false
    }
}
