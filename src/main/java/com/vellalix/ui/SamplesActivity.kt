/*
 * Hosts the trials screen: a tab fragment lists samples, and tapping a row opens an offer fragment
 * for the matching recipient, pushed on the back stack above the tabs. Rows reach onClick through
 * their SharedSampleInfo tag. findOrCreateSample resolves the recipient from the account's
 * contacts or stored profiles, and executeSampleAction sends the chosen product to it on a pool
 * thread. saveSampleSettings starts the settings save in a coroutine and pops back to the tabs
 * without waiting for it. The lateinit account and session store must be set before anything calls
 * getAccount or getSessionStore.
 */
package com.vellalix.ui

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import app.cache.CachedProductsDelivery
import app.callbacks.ContactActionLambda
import app.config.VaptSyncService
import app.core.LoggedInUserStore
import app.datamodels.UserProfile
import app.executor.PoolExecutor
import app.samples.SampleActionListener
import app.samples.SampleOfferFragment
import app.samples.SamplesTabsFragment
import app.samples.SelectionMarker
import app.samples.list.SamplesListener
import app.samples2.SharedSampleInfo
import app.tracking.ScreenTracker
import app.ui.handlers.InjectableActivityBase
import app.ui.handlers.saveBlitzSettingsTask
import app.util3.AppUtils
import com.google.firebase.messaging.d0_2
import com.vellalix.R
import contact.Contact
import contact.Validatable
import kotlinx.coroutines.launch
import datamodels.samples.SamplePaidOption
import datamodels.samples.SampleProduct

class SamplesActivity : InjectableActivityBase(8), SamplesListener, SelectionMarker, SampleActionListener, View.OnClickListener {

    lateinit var vapt: VaptSyncService
    lateinit var loggedInUserCoordinator: LoggedInUserStore

    override fun getSessionStore(): LoggedInUserStore = loggedInUserCoordinator
    override fun getAccount(): VaptSyncService = vapt

    lateinit var samplesFragment: SamplesTabsFragment

    // Selection holders
    @JvmField
    var sampleSelection: SampleProduct? = null
    /**
     * JvmField makes these plain public fields with no getters or setters, so Java code reads and
     * writes them directly.
     */
    @JvmField
    var sampleTarget: SamplePaidOption? = null

    @JvmField
    var pendingPosition: Int? = null
    var progressDialog: ProgressDialog? = null

    @JvmField
    var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Takes the last contact whose contactId equals the id, so with duplicate ids the later entry
     * wins. Only when no contact matches does it ask AppUtils for a stored profile, and it returns
     * null when both miss.
     */
    fun findOrCreateSample(id: String): Validatable? {
        return getAccount().getContacts().findLast { contact -> contact.contactId == id }
            ?: AppUtils.getProfileById(getAccount(), id)
    }

    fun showBuyDialog() {
        // With no buy URL in the account settings, the menu action does nothing.
        val url: String = getAccount().settings.buySampleUrl ?: return
        com.bumptech.glide.c_2.K(
            this@SamplesActivity, url,
            String.format(getString(R.string.AutoLogin_loadingMessage), getString(R.string.TrialsScreen_trialsCatalog)),
            getAccount()
        )
    }

    fun executeSampleAction(current: SampleProduct, target: Validatable, option: SamplePaidOption?, position: Int?) {
        // Valid targets are read as Contact and all others as UserProfile, so a target of the
        // other type fails the matching cast with ClassCastException. The id chosen here is passed
        // on as the email.
        val email: String = when {
            target.isValid() -> {
                (target as Contact).contactId
            }
            else -> (target as UserProfile).profileId
        }
        val account = getAccount()
        val action = ContactActionLambda(this, target, current, option, position, email, 1)
        // The action runs on PoolExecutor wrapped in CachedProductsDelivery, so this method
        // returns before the sample is delivered.
        PoolExecutor.execute(CachedProductsDelivery(account, action, 1))
    }

    /**
     * Saves the blitz link settings chosen for a trial product (saveBlitzSettingsTask, which tells
     * when it fails) and goes back to the tabs.
     */
    fun saveSampleSettings(productId: String, optionId: String, credits: Int) {
        // The launched save is not awaited, and the pop below is queued at once, so the tabs can
        // reappear before the save finishes.
        lifecycleScope.launch { saveBlitzSettingsTask(productId, optionId, credits) }
        supportFragmentManager.popBackStack()
    }

    fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The offer fragment goes on the back stack but the initial tabs fragment does not, so
        // back from the tabs leaves the activity instead of emptying the container.
        if (addToBackStack) fragmentTransaction.addToBackStack("backStackTag")
        // Entering and exiting fragments fade, and the two zeros give pop transitions no
        // animation.
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
        fragmentTransaction.replace(R.id.placeholder_frame_layout, fragment, null)
        // Commits even after state has been saved, accepting that the change may then be lost.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onClick(v: View) {
        // Every view routed here must carry a SharedSampleInfo tag, because the cast runs before
        // the id check.
        val holder = (v.tag as SharedSampleInfo)
        if (v.id == R.id.layout_row) {
            // No offer is shown when the recipient matches neither a contact nor a stored profile.
            val validatable = findOrCreateSample(holder.sample.contactId)
            if (validatable != null) {
                showFragment(SampleOfferFragment(holder.sample, validatable), true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When redirectIfNotLoggedIn returns false, setup stops here with no layout or fragment in
        // place.
        if (!redirectIfNotLoggedIn()) return

        // This is registered in onCreate because result launchers must be registered before the
        // activity is started.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), d0_2(this, 18))
        com.bumptech.glide.d_2.Y(this, R.color.systemBackgroundFirst)
        com.bumptech.glide.d_2.X(this, R.color.systemBackgroundFirst)
        setContentView(R.layout.activity_samples)

        val bar = supportActionBar
        if (null != bar) {
            bar.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.systemBackgroundFirst)))
            bar.elevation = 0f
            bar.title = getString(R.string.Trials)
            bar.setDisplayHomeAsUpEnabled(true)
        }
        // The activity is passed for both listener arguments.
        samplesFragment = SamplesTabsFragment(this, this)
        showFragment(samplesFragment, false)

        // Log samples view event
        Analytics.getInstance().logEvent("actions_trials")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up goes through the back dispatcher, so it pops an open offer fragment just as the
            // back key does.
            onBackPressedDispatcher.onBackPressed()
            return true
        } else if (item.itemId == R.id.action_buy_samples) {
            showBuyDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.trackScreen(this, "Trials")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Dropping everything super saved means a recreated activity gets an empty bundle and
        // restores no fragments, so the tabs fragment added in onCreate is the only one.
        outState.clear()
    }

}
