/*
 * Wires several screens' listeners through one class: each instance pairs a case number with the
 * object it acts on, and every interface method switches on caseId, casts target to the type that
 * case expects and calls into that screen or its view model. Most refresh cases start a load job
 * in the model's viewModelScope through the private launch helper. Result cases read extras from
 * the returned Intent and then finish the screen, open another one, show alerts or start a send.
 * An instance must be built with a case number that its registered interface handles, or that
 * method throws IllegalStateException, and with a target of the type that case casts to.
 */
package com.google.firebase.messaging

import activityfeed.FeedRefreshJob
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import media.showAlert
import app.async.ActionsFetchJob
import app.async.WebsitesLoader
import app.campaigns.details.CampaignDetailsFragmentArgs
import app.campaigns.details.CampaignDetailsLoadCampaignJob
import app.profile.RippleEffectFragmentArgs
import app.profile.RippleEffectLoader
import app.profile.UserProfileDataCoroutine
import app.profile.UserProfileFragmentArgs
import app.samples.HistoryFragment
import app.samples.LoadSamplesCoroutine
import app.samples.SamplesInStockFragment
import app.tordelix.TordeLixFragment
import app.ui.handlers.LocationCheckJob
import app.ui.handlers.sampleLoadTask
import app.ui.profile.LoadProfileCoroutine
import app.ui.profile.ResetLoadingCoroutine
import app.vellalix.codec.z0_2
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vellalix.R
import com.vellalix.ui.ContactCreateActivity
import com.vellalix.ui.ContactDetailsActivity
import com.vellalix.ui.ContactsActivity
import com.vellalix.ui.ContactsListFragment
import com.vellalix.ui.MainActivity
import com.vellalix.ui.SamplesActivity
import com.vellalix.ui.activity.ActivityFeedFragment
import com.vellalix.ui.audiences.AudiencesListFragment
import com.vellalix.ui.audiences.refreshAudiencesCoroutine
import com.vellalix.ui.campaigns.admin.CampaignsAdminPagerFragment
import com.vellalix.ui.campaigns.details.CampaignDetailsFragment
import com.vellalix.ui.fragments.ActionsFragment
import com.vellalix.ui.fragments.MyWebsitesFragment
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment
import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel
import com.vellalix.ui.user.RippleEffectFragment
import com.vellalix.ui.user.UserProfileFragment
import com.vellalix.ui.user.invoices.InvoiceHistoryFragment
import invoices.LoadInvoicesJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's callbacks that R8 merged into one class (its library cases stand in d0_2LibraryCopies.kt,
 * out of the build): [caseId] selects the behaviour and [target] holds the captured object. Pull to
 * refresh, activity results, tab titles and the subscription products' reply.
 */
@Suppress("UNCHECKED_CAST")
class d0_2(
    @JvmField val target: Any?,
    @JvmField val caseId: Int,
) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult>,
    TabLayoutMediator.TabConfigurationStrategy, ProductDetailsResponseListener {

    /**
     * Only cases 16, 17 and 18 handle activity results; any other case number throws.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (caseId) {
            16 -> {
                val fragment = target as ContactsListFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        // A returned contact id is passed back as this screen's own RESULT_OK and
                        // the host activity finishes. The return keeps the create-contact path
                        // below from also running.
                        val contactId = data.getStringExtra("KeyContactId")
                        if (contactId != null) {
                            val intent = Intent()
                            intent.putExtra("KeyContactId", contactId)
                            val activity: Activity? = fragment.activity
                            activity?.setResult(Activity.RESULT_OK, intent)
                            val currentActivity: Activity? = fragment.activity
                            currentActivity?.finish()
                            return
                        }
                    }
                    // Reached on RESULT_OK when the data is null or has no KeyContactId. It opens
                    // ContactCreateActivity with the returned data URI and the fragment's pending
                    // contactIdRequest. A result that is not OK does nothing in this case.
                    val intent = Intent(fragment.activity, ContactCreateActivity::class.java)
                    intent.data = result.data?.data
                    intent.putExtra("KeyContactIdRequest", fragment.contactIdRequest)
                    val context: Context? = fragment.activity
                    // If the fragment is detached, its activity is null and no screen is started.
                    context?.startActivity(intent)
                }
            }

            17 -> {
                val activity = target as MainActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // Both values are null when the result carries no data, so neither alert below
                    // shows. With data but no extras, success defaults to false and
                    // locationConfirmed to true, so the error alert and the confirmed alert both
                    // show, and the check job is launched.
                    val success = result.data?.getBooleanExtra("SUCCESS_KEY", false)
                    val locationConfirmed = result.data?.getBooleanExtra("LOCATION_CONFIRMED_KEY", true)
                    // success is a nullable Boolean, so this is comparing with false rather than
                    // negating, which keeps null from counting as a failure.
                    if (success == false) {
                        val title = activity.getString(R.string.Error_thereWasAnError)
                        val message = activity.getString(R.string.Communication_PopUp_CouldNotConfirmLocation)
                        val close = activity.getString(R.string.Close)
                        showAlert(activity, title, message, close, null)
                    }
                    if (locationConfirmed == true) {
                        val title = activity.getString(R.string.Communication_LocationConfirmed)
                        val message = activity.getString(R.string.Communication_SuccessPopUp_Description)
                        val close = activity.getString(R.string.Close)
                        showAlert(activity, title, message, close, null)
                        // The location check runs again only after a confirmed location, so the
                        // app keeps the server's new answer.
                        activity.lifecycleScope.launch { LocationCheckJob(activity).execute() }
                    }
                } else {
                    // Every non-OK result code, cancel included, gets the same error alert.
                    val title = activity.getString(R.string.Error_thereWasAnError)
                    val message = activity.getString(R.string.Communication_PopUp_CouldNotConfirmLocation)
                    val close = activity.getString(R.string.Close)
                    showAlert(activity, title, message, close, null)
                }
            }

            18 -> {
                val activity = target as SamplesActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // These three activity fields hold the pending selection. The case does
                    // nothing unless a sample is set.
                    val sample = activity.sampleSelection
                    val option = activity.sampleTarget
                    val position = activity.pendingPosition
                    if (sample != null) {
                        // KeyContactId wins when both extras are present. KeyUserProfileId is used
                        // only when the first is absent.
                        val recipientId = result.data?.getStringExtra("KeyContactId")
                            ?: result.data?.getStringExtra("KeyUserProfileId")
                        if (recipientId != null) {
                            // A known recipient is sent to directly. Otherwise a non-cancelable
                            // progress dialog covers the loading of the profile (sampleLoadTask).
                            val recipient = activity.findOrCreateSample(recipientId)
                            // A null from findOrCreateSample means the recipient must be loaded
                            // first, so a send cannot start right away.
                            if (recipient != null) {
                                activity.executeSampleAction(sample, recipient, option, position)
                            } else {
                                // The dialog is stored on the activity and is not dismissed here.
                                val dialog = ProgressDialog(activity, R.style.Widget_App_AlertDialogStyle)
                                activity.progressDialog = dialog
                                dialog.setMessage(activity.getString(R.string.Loading))
                                dialog.setCancelable(false)
                                dialog.show()
                                // The task gets the values read above, so clearing the fields
                                // below does not change what it sends.
                                activity.lifecycleScope.launch { activity.sampleLoadTask(recipientId, sample, option, position) }
                            }
                            // These fields are cleared only when a recipient id came back. On a
                            // missing id or a result that is not OK, the pending selection stays
                            // for the next result.
                            activity.sampleSelection = null
                            activity.sampleTarget = null
                            activity.pendingPosition = null
                        }
                    }
                }
            }

            else -> throw IllegalStateException("d0_2: no result callback for case $caseId")
        }
    }

    /**
     * Each refresh case either reloads data for the target screen or, in case 22, only stops the
     * spinner. Unknown cases throw.
     */
    override fun onRefresh() {
        when (caseId) {
            0 -> (target as ContactDetailsActivity).refreshContent()

            1 -> {
                val model = (target as ActivityFeedFragment).viewModel
                // Jobs launched in viewModelScope are cancelled when the view model is cleared, so
                // a refresh never outlives its screen's model.
                launch(model.viewModelScope, FeedRefreshJob(model, null))
            }

            // Ad banners: onDispose loads the first page again.
            2 -> (target as TordeLixFragment).viewModel.onDispose()

            3 -> {
                val model = (target as AudiencesListFragment).getAudienceViewModel()
                // Unlike the other refresh cases, this one launches directly on Dispatchers.IO
                // instead of going through the launch helper.
                model.viewModelScope.launch(Dispatchers.IO) { model.refreshAudiencesCoroutine() }
            }

            6 -> {
                val fragment = target as CampaignDetailsFragment
                val model = fragment.getViewModel()
                // The campaign id comes from the fragment's navigation arguments on each refresh,
                // so the reload targets the campaign the screen was opened for.
                val campaignId = (fragment.argsLazy.value as CampaignDetailsFragmentArgs).campaignId
                launch(model.viewModelScope, CampaignDetailsLoadCampaignJob(model, campaignId))
            }

            11 -> {
                val model = (target as ActionsFragment).getViewModel()
                // enabledState is set to true before the fetch job is started.
                model.enabledState.value = true
                launch(model.viewModelScope, ActionsFetchJob(model, null))
            }

            12 -> {
                val model = (target as MyWebsitesFragment).getViewModel()
                launch(model.viewModelScope, WebsitesLoader(model, null))
            }

            13 -> {
                val fragment = target as ProfileFragment
                val model = fragment.getViewModel()
                // Each job is preceded by setting loadingState to true.
                model.loadingState.value = true
                // Two jobs are launched in the same scope, each after its own loadingState write.
                launch(model.viewModelScope, LoadProfileCoroutine(model, null))
                model.loadingState.value = true
                launch(model.viewModelScope, ResetLoadingCoroutine(model, null))
            }

            15 -> {
                val fragment = target as HistoryFragment
                // The history reload goes through the model's own method, with the value from
                // getVapt, rather than through the launch helper.
                fragment.getViewModel().loadHistory(fragment.getVapt())
            }

            16 -> {
                val model = (target as SamplesInStockFragment).getViewModel()
                launch(model.viewModelScope, LoadSamplesCoroutine(model, null))
            }

            21 -> {
                val fragment = target as RippleEffectFragment
                val model = fragment.getViewModel()
                // The profile id comes from the navigation arguments, so the reload stays on the
                // profile the screen was opened with.
                val profileId = (fragment.navArgs.value as RippleEffectFragmentArgs).profileId
                launch(model.viewModelScope, RippleEffectLoader(model, profileId, null))
            }

            22 -> {
                val layout = target as SwipeRefreshLayout
                // The target here is the layout itself. Refreshing only clears its spinner and
                // loads nothing.
                layout.isRefreshing = false
            }

            23 -> {
                val fragment = target as UserProfileFragment
                val model = fragment.getViewModel()
                val profileId = (fragment.navArgs.value as UserProfileFragmentArgs).profileId
                // The profile id is passed to the coroutine together with the model.
                launch(model.viewModelScope, UserProfileDataCoroutine(model, profileId, null))
            }

            24 -> {
                val fragment = target as InvoiceHistoryFragment
                val model = fragment.viewModel
                val profileId = fragment.getNavArgs().profileId
                // Both flags are raised before the job starts. The job itself is expected to lower
                // them.
                model.isRefreshing.value = true
                model.isLoading.value = true
                launch(model.viewModelScope, LoadInvoicesJob(model, profileId, null))
            }

            else -> throw IllegalStateException("d0_2: no refresh for case $caseId")
        }
    }

    /** Tab titles: 15 the contacts screen's pages, 20 the campaigns admin's (0 scheduled, 1 live, 2 expired). */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Each case provides exactly three titles, indexed by tab position.
        val titles = when (caseId) {
            15 -> intArrayOf(R.string.ContactsScreen_tabContacts, R.string.ContactsScreen_tabCustomers, R.string.ContactsScreen_tabPromoters)
            20 -> intArrayOf(R.string.CampaignsAdmin_scheduled, R.string.CampaignsAdmin_live, R.string.CampaignsAdmin_expired)
            else -> throw IllegalStateException("d0_2: no tab titles for case $caseId")
        }
        // Position must be 0, 1 or 2, or the array access throws. For example, position 1 in case
        // 20 gives CampaignsAdmin_live, and in case 15 gives ContactsScreen_tabCustomers.
        tab.setText(titles[position])
    }

    /** The subscription products the store offers (case 26) go to the purchase screen's model. */
    override fun onProductDetailsResponse(billingResult: BillingResult, result: QueryProductDetailsResult) {
        (target as PurchaseSubscriptionViewModel).billingResult.value = result.productDetailsList
    }

    /** Starts a screen's load job (a suspend lambda, Kotlin or Java) in [scope]. */
    private fun launch(scope: CoroutineScope, job: Any) =
        z0_2.m1(scope, null, 0, job as suspend CoroutineScope.() -> Unit, 3)
}
