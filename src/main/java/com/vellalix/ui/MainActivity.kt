/*
 * The signed-in main screen. onCreate checks login, starts background jobs on the lifecycle scope,
 * registers with the event bus and sets up the layout and action bar. onResume forces the one-time
 * startup lazy, starts a remote-config fetch and shows a required or recommended update prompt
 * decoded from remote-config JSON. Feed items passed to onIntentAction are routed by type ordinal
 * to tasks run on the main thread. clearSession and onDestroy share eventBusRegistered so the
 * activity is unregistered once, and the update prompts share alertDialog, which onPause clears so
 * the next resume builds a new one.
 */
package com.vellalix.ui

import analytics.Analytics
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.media.ContextHolder
import app.media.MediaPlayerManager
import app.media.PushSubscriber
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.firebase.messaging.d0_2
import com.vellalix.VellalixApplication
import com.vellalix.R
import com.vellalix.ui.activity.ActivityFeedFragmentViewModel
import com.vellalix.ui.comprofile.LocationSettingsActivity
import com.vellalix.ui.fragments.MainFragmentNew
import kotlinx.serialization.json.Json
import app.core.LoggedInUserStore
import app.dispatch3.TaskDispatcher
import app.eventmodels.ContactRemoved
import events.LogoutEvent
import app.feed.model.CampaignFeedItem
import app.feed.model.FeedItem
import app.feed.model.FollowUpReminderFeedItem
import app.ui.handlers.ClearOldCacheFilesJob
import app.ui.handlers.DialogClickListener2
import app.ui.handlers.HiltBaseActivity
import app.ui.handlers.LocationCheckJob
import app.ui.handlers.MainActivityRunnable
import app.ui.handlers.mainActivityStartCoroutine
import app.ui.handlers.MainDismissListener
import app.ui.handlers.MainNavigationRunnable
import app.ui.handlers.UrlOpenListener
import app.vellalix.codec.z0_2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import app.dispatch2.DispatchingLambda
import location.LocationState
import events.FollowUpsUpdated
import events.ShowSnackBarEvent
import app.shared.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import remote.FetchCompleteListener
import net.renvanix.ActivityUtils
import app.claims.SerializerHolder
import app.config.VaptSyncService
import app.sync.GroupSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.update.ApplicationUpdate
import app.update.SessionHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.view.ComposeHelper

class MainActivity : HiltBaseActivity() {
    @Inject
    override lateinit var loggedInUserCoordinator: LoggedInUserStore
    @Inject
    override lateinit var vapt: VaptSyncService

    @Inject
    lateinit var app: VellalixApplication

    @JvmField
    var progressDialog: ProgressDialog? = null
    /**
     * Holds the update dialog built by checkForAppUpdates; while it is non-null, later checks show
     * it again instead of building another, and onPause sets it back to null.
     */
    @JvmField
    var alertDialog: AlertDialog? = null
    private val activityFeedViewModel: ActivityFeedFragmentViewModel by viewModels()
    /**
     * True between registration in onCreate and unregistration in clearSession, so onDestroy
     * unregisters only when logout has not already done so.
     */
    private val eventBusRegistered = AtomicBoolean(false)

    /**
     * Its value is first read in onResume, so the lambda runs once per activity instance on the
     * first resume; later resumes only read the cached value.
     */
    private val startupLazy = lazy(DispatchingLambda(this, 11))

    override fun onResume() {
        super.onResume()
        startupLazy.value
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val session = SessionHolder.session
        // fetchAndActivate is asynchronous, so checkForAppUpdates below reads the values active at
        // this moment, not the ones this fetch brings.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(FetchCompleteListener())
        checkForAppUpdates()
    }

    // Branches on the ordinal of the feed item's type.
    override fun onIntentAction(feedItem: FeedItem) {
        // Ordinals 1 and 5, and any above 7, fall to the empty else branch and do nothing.
        when (feedItem.type.ordinal) {
            0 -> {
                // Posted rather than run inline, so navigation happens after the current
                // main-thread work finishes, even when called on the main thread.
                Handler(Looper.getMainLooper()).post(MainNavigationRunnable(this, feedItem))
            }
            3 -> {
                // The pending item is cleared first so it is not handled again; the cast throws
                // ClassCastException if an ordinal-3 item is not a FollowUpReminderFeedItem.
                intentHandler.item = null
                val feedItem1 = feedItem as FollowUpReminderFeedItem
                // The reminder task runs 2000 ms later on the main looper.
                android.os.Handler(android.os.Looper.getMainLooper())
                    .postDelayed(
                        TaskDispatcher(
                            19,
                            feedItem1.reminder,
                            this
                        ), 2000
                    )
            }
            2 -> {
                Handler(Looper.getMainLooper()).postDelayed(
                    MainActivityRunnable(
                        this, 1
                    ),
                    2000
                )
            }
            4 -> {
                // With no settings or no cloudOfficeUrl nothing is opened, yet the pending item is
                // still cleared below.
                val url = vapt.settings?.cloudOfficeUrl
                if (url != null) c_2.K(
                    this,
                    url,
                    String.format(
                        getString(R.string.AutoLogin_loadingMessage),
                        getString(R.string.Cloud_Office)
                    ),
                    vapt
                )
                intentHandler.item = null
            }
            6 -> {
                Handler(Looper.getMainLooper()).post(
                    MainNavigationRunnable(
                        feedItem,
                        this
                    )
                )
            }
            7 -> {
                // Throws ClassCastException unless the ordinal-7 item is a CampaignFeedItem;
                // runOnUiThread runs the task at once when already on the UI thread.
                val campaignFeedItem = feedItem as CampaignFeedItem
                runOnUiThread(
                    TaskDispatcher(
                        18,
                        this,
                        campaignFeedItem
                    )
                )
            }
            else -> {
            }
        }
    }

    fun checkForAppUpdates() {
        // No prompt is built or shown for an activity that is not resumed.
        if (!isResumed) {
            return
        }
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        var applicationUpdate = null as? ApplicationUpdate
        // A missing, empty or malformed config value is swallowed and leaves applicationUpdate
        // null; ignoreUnknownKeys lets the JSON carry fields that ApplicationUpdate does not
        // declare.
        try {
            applicationUpdate =
                Json { ignoreUnknownKeys = true }.decodeFromString(
                    ApplicationUpdate.Companion.serializer(),
                    firebaseRemoteConfig.getString("android_required_update")
                )
        } catch (e: Throwable) {
        }
        // A required update wins: its prompt is shown and the recommended check is skipped. It has
        // no Later button and is not cancelable, so back or an outside tap cannot close it.
        if (applicationUpdate != null && applicationUpdate.isApplicable(this)) {
            if (alertDialog == null) {
                val builder = AlertDialog.Builder(
                    this,
                    R.style.DialogTheme
                )
                builder.setTitle(R.string.ApplicationUpdateAlert_title)
                builder.setMessage(R.string.ApplicationUpdateAlert_Message_required)
                builder.setPositiveButton(
                    R.string.Update,
                    UrlOpenListener(applicationUpdate, this, 0)
                )
                builder.setCancelable(false)
                builder.setOnDismissListener(MainDismissListener(this, 0))
                alertDialog = builder.create()
            }
            val dialog = alertDialog
            dialog?.show()
            return
        }
        val firebaseRemoteConfig2 = FirebaseRemoteConfig.getInstance()
        var applicationUpdate2 = null as? ApplicationUpdate
        try {
            applicationUpdate2 =
                Json { ignoreUnknownKeys = true }.decodeFromString(
                    ApplicationUpdate.Companion.serializer(),
                    firebaseRemoteConfig2.getString("android_recommended_update")
                )
        } catch (e: Throwable) {
        }
        if (applicationUpdate2 == null || !applicationUpdate2.isApplicable(this)) {
            return
        }
        // new_version_popup holds an epoch-millisecond time before which the recommended prompt
        // stays hidden; an absent key reads as 0, which always allows it.
        val sharedPreferences = getSharedPreferences("VellalixAppSharedPref", 0)
        val nextAllowedTime = sharedPreferences.getLong(
            "new_version_popup",
            0
        )
        // Example: a stored value one hour ahead of now makes this true and the prompt is skipped;
        // a value equal to now also skips it.
        if (nextAllowedTime >= System.currentTimeMillis()) {
            return
        }
        if (alertDialog == null) {
            val builder = AlertDialog.Builder(
                this,
                R.style.DialogTheme
            )
            builder.setTitle(R.string.ApplicationUpdateAlert_title)
            builder.setMessage(R.string.ApplicationUpdateAlert_Message_recommended)
            // Unlike the required prompt, this one offers Later next to Update.
            builder.setNegativeButton(R.string.Later, DialogClickListener2(this, 2))
            builder.setPositiveButton(
                R.string.Update,
                UrlOpenListener(applicationUpdate2, this, 1
                )
            )
            builder.setCancelable(false)
            builder.setOnDismissListener(MainDismissListener(this, 1))
            alertDialog = builder.create()
        }
        val dialog2 = alertDialog
        dialog2?.show()
    }

    fun clearSession(dismissDialog: Boolean) {
        // Only follow-ups whose time is still in the future are passed to z0_2.U1 with this
        // activity; past ones are left alone.
        val followups = vapt.getFollowupsByType(null)
        val i = followups.iterator()
        while (i.hasNext()) {
            val followup = i.next()
            if (System.currentTimeMillis() < followup.time) {
                z0_2.U1(this, followup)
            }
        }
        EventBus.getDefault().post(ComposeHelper())
        // The flag is cleared before unregistering so onDestroy does not try to unregister a
        // second time.
        eventBusRegistered.set(false)
        EventBus.getDefault().unregister(this)
        if (dismissDialog) {
            progressDialog?.dismiss()
        }
        app.logout(false)
    }

    /**
     * Loads the app again from the loading screen for the signed-in user (discovery, session and profile), as the
     * settings' reload row asks; with [newTask] the loading screen starts a fresh task above this one.
     */
    fun reloadApp(newTask: Boolean) {
        val intent = Intent(this, AppLoadingActivity::class.java)
        if (newTask) {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        // finish removes this screen, so back does not return to it from the loading screen.
        finish()
    }

    /**
     * Created as a property initializer, i.e. during construction and before onCreate, because
     * result launchers must be registered before the activity starts.
     */
    private val locationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        d0_2(this, 17)
    )

    fun openLocationSettings(isBackAvailable: Boolean) {
        val intent = Intent(this, LocationSettingsActivity::class.java)
        val bundle = Bundle()
        // The current location state held in app.notificationHelper is encoded to JSON with
        // clientSerializer and passed to the settings screen as PROFILE_LOCATION.
        val profileLocation = SerializerHolder.clientSerializer.encodeToString(
            z0_2.c1(LocationState.Companion.serializer()),
            app.notificationHelper
        )
        bundle.putString("PROFILE_LOCATION", profileLocation)
        bundle.putBoolean("IS_BACK_AVAILABLE", isBackAvailable)
        intent.putExtras(bundle)
        locationSettingsLauncher.launch(intent)
    }

    /**
     * Default thread mode, so this runs on whichever thread posts ContactRemoved.
     */
    @Subscribe
    fun onContactRemoved(contactRemoved: ContactRemoved) {
        val contactId = contactRemoved.contactId
        // Only a contact with a follow-up triggers work: a still-future follow-up is passed to
        // z0_2.U1 first, then all of the contact's follow-ups are deleted and FollowUpsUpdated is
        // posted.
        val followup = vapt.getFollowup(contactId)
        if (followup != null) {
            if (System.currentTimeMillis() < followup.time) {
                z0_2.U1(this, followup)
            }
            vapt.deleteFollowups(contactId)
            EventBus.getDefault().post(FollowUpsUpdated())
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(null)

        // Stops before any job, event-bus registration or layout when the user is not logged in.
        if (!redirectIfNotLoggedIn()) {
            return
        }

        // Cache cleanup and the location check start here, before the layout exists; the start
        // coroutine is launched the same way only after setContentView.
        z0_2.m1(
            ActivityUtils.lifecycleScope(this),
            null,
            0,
            ClearOldCacheFilesJob(this, null) as suspend CoroutineScope.() -> Unit,
            3
        )

        z0_2.m1(
            ActivityUtils.lifecycleScope(this),
            null,
            0,
            { LocationCheckJob(this@MainActivity).execute() },
            3
        )

        d_2.Y(this, R.color.systemBackgroundFirst)
        d_2.X(this, R.color.systemBackgroundFirst)

        // eventBusRegistered mirrors this registration so that exactly one later unregister
        // happens.
        EventBus.getDefault().register(this)
        eventBusRegistered.set(true)
        setContentView(R.layout.activity_main)
        // The tabs' nav host sits inside MainFragmentNew: the system back reaches it through this primary fragment
        supportFragmentManager.findFragmentById(R.id.main_fragment)?.let {
            supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(it).commitNow()
        }
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.systemBackgroundFirst
                )
            )
        )
        supportActionBar?.show()
        // Removes the action bar shadow so it blends with the background colour set just above.
        supportActionBar?.elevation = 0f

        z0_2.m1(
            ActivityUtils.lifecycleScope(this),
            null,
            0,
            { mainActivityStartCoroutine(this@MainActivity) },
            3
        )

        Analytics.getInstance().logEvent("newsfeed_login")
    }

    @Subscribe
    fun onLogout(logoutEvent: LogoutEvent) {
        clearSession(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only a switch-user intent triggers work: recreate rebuilds the screen, and the feed view
        // model and the first fragment, if it is a MainFragmentNew, get their flags set.
        if (intent?.getBooleanExtra("SWITCH_USER_KEY", false) == true) {
            recreate()
            activityFeedViewModel.initialized = true
            val firstNavHostFragment = supportFragmentManager.fragments.first()
            if (firstNavHostFragment as? MainFragmentNew != null) {
                firstNavHostFragment.viewModel.pendingAction = true
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so the snackbar can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSnackBar(showSnackBarEvent: ShowSnackBarEvent) {
        showSnackBarEvent.run {
            d_2.b0(
                this@MainActivity,
                message,
                actionText,
                color,
                actionListener
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The event bus is unregistered here only if clearSession has not already done it.
        MediaPlayerManager.releaseFor(this)
        if (eventBusRegistered.get()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        // Nulling after dismiss makes the next checkForAppUpdates build a new dialog rather than
        // reshow one tied to the paused state.
        alertDialog?.dismiss()
        alertDialog = null
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Everything saved, including what super wrote, is removed, so a re-created activity
        // receives an empty bundle.
        outState.clear()
    }

    // Syncs the group ids, then starts the background work whether or not the sync succeeded.
    suspend fun syncUserData(activity: MainActivity) {
        // Any failure in router setup or group sync other than cancellation is passed to c_2.G0
        // and execution continues to the push subscriber.
        try {
            activity.vapt.initRouter()
            val vaptSyncService = activity.vapt
            val httpClient = vaptSyncService.httpClient
            val userDatabase = vaptSyncService.vaptUserDatabase
            val router = vaptSyncService.router
            val eventBroadcaster = vaptSyncService.eventBroadcaster
            GroupSyncWorker(
                httpClient,
                userDatabase,
                eventBroadcaster,
                router
            ).syncGroupIds()
        } catch (err: CancellationException) {
            val localizedMessage = err.message
            if (localizedMessage != null) {
                Log.e("Cancellation Tag: ", localizedMessage)
            }
            // Rethrown so the coroutine still ends as cancelled; swallowing it would let the push
            // subscriber start after cancellation.
            throw err
        } catch (err: Throwable) {
            c_2.G0(activity, err.message)
        }
        val vaptSyncServiceInstance = activity.vapt
        val contextHolder = ContextHolder(activity, vaptSyncServiceInstance)
        // GlobalScope ties this job to no lifecycle, so it keeps running on the IO dispatcher
        // after the activity is gone.
        GlobalScope.launch(
            Dispatchers.IO) { PushSubscriber(contextHolder).run() }
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * The main screen's session start, run once from onCreate: the user's filters and groups, then push
         * registration.
         */
        @JvmStatic
        suspend fun initializeSession(activity: MainActivity) {
            // Runs the sync in the caller's coroutine and returns once group sync has finished or
            // failed and the push job has been launched.
            activity.syncUserData(activity)
        }
    }
}
