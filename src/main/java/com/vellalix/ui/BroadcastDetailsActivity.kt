/*
 * Shows the details screen for one broadcast message, found by the "BroadcastMessageId" extra. The
 * message comes from the local database or, failing that, from a view model fetch. onCreate builds
 * the view binding by hand, forces the lazy observer loaders and starts a lifecycle coroutine. The
 * options menu is built from the view model's LiveData, and onOptionsItemSelected dispatches on
 * the tapped item's title to coroutines, jobs, dialogs or the compose screen. The activity listens
 * on EventBus from onCreate until onDestroy, and those events update the same view model that the
 * companion functions read and write.
 */
package com.vellalix.ui

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import analytics.Analytics
import app.ui.handlers.InjectedActivity
import app.ui.handlers.MessageAction
import app.ui.handlers.MessageViewModel
import app.ui.handlers.BroadcastDeleteJob
import app.ui.handlers.BroadcastDetailsObservers
import app.ui.handlers.SharingDisallowJob
import app.ui.handlers.broadcastDetailsLifecycleCoroutine
import app.ui.handlers.broadcastDetailsLoadCoroutine
import app.ui.handlers.enableSharingCoroutine
import app.ui.handlers.BroadcastDetailsLambda
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.vellalix.R
import app.feed.items.NewsFeedAdapter
import app.feed.items.BroadcastMessageItem
import app.feed.items.NewsFeedItemViewHolderFactory
import app.datamodels.ProfileBroadcastMessage
import events.ProfileBroadcastMessageChangedEvent
import events.ShowSnackBarEvent
import javax.inject.Inject
import app.claims.SerializerHolder
import kotlinx.coroutines.launch
import app.binding.SkuOptionBinding
import app.media.MediaPlayerManager
import app.media.VaptBinder
import broadcast.BroadcastMessage
import app.shared.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.vellalix.codec.AbstractDecoder.showDatePickerDialog
import app.database.RecordStatus
import app.core.LoggedInUserStore
import app.util2.AppUtils
import app.config.VaptSyncService

/**
 * onCreate returns early when redirectIfNotLoggedIn gives false, so in that case binding stays
 * null, no loader is forced and nothing is registered on EventBus.
 */
class BroadcastDetailsActivity : InjectedActivity(1) {

    /**
     * Returned by getAccount, so every account read in this class goes through this field. It must
     * be assigned before the first such read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vapt: VaptSyncService

    /**
     * Exposed only through getSessionStore.
     */
    lateinit var loggedInUserCoordinator: LoggedInUserStore

    /**
     * Null until onCreate has bound the views, so companion code reaches child views through safe
     * calls.
     */
    @JvmField var binding: SkuOptionBinding? = null

    /**
     * Activity-scoped. Its messageData, newsFeedData, languageData and localeData are shared by
     * onCreate, the menu code, the EventBus handlers and the companion functions.
     */
    val viewModel: MessageViewModel by viewModels()

    //region Data loaders
    // Each loader registers its observer the first time it is read in onCreate.
    private val feedLoader by lazy(BroadcastDetailsObservers(this, 1))
    private val dataLoader by lazy(BroadcastDetailsObservers(this, 0))
    private val stateLoader by lazy(BroadcastDetailsObservers(this, 3))
    private val sharingLoader by lazy(BroadcastDetailsObservers(this, 4))
    private val recipientsLoader by lazy(BroadcastDetailsObservers(this, 2))

    //endregion

    override fun getSessionStore(): LoggedInUserStore = loggedInUserCoordinator

    override fun getAccount(): VaptSyncService = vapt

    /**
     * Does nothing while messageData has no value. A stored profile broadcast with the same id is
     * preferred; otherwise the message is wrapped in a new ProfileBroadcastMessage marked
     * SAVED_ON_SERVER.
     */
    fun openComposeWithAction(action: MessageAction) {
        viewModel.messageData.value?.let { message ->
            val profileMessage = account.vaptUserDatabase.getProfileBroadcast(message.id)
                ?: ProfileBroadcastMessage(message, null, RecordStatus.SAVED_ON_SERVER, null, false)
            // When newsFeedData is loaded, it replaces any broadcastDetails that the stored record
            // had.
            viewModel.newsFeedData.value?.let { profileMessage.broadcastDetails = it }
            val intent = Intent(this, ComposeBroadcastActivity::class.java)
            // The serializer's string output is passed through e_2.u before it goes into the
            // extra, so the compose screen gets that result rather than the raw string.
            val compressedData = e_2.u(
                SerializerHolder.clientSerializer.encodeToString(
                    ProfileBroadcastMessage.Companion.serializer(),
                    profileMessage
                )
            )
            intent.putExtra("broadcastMessage", compressedData)
            // action.name is the enum constant's name, for example "EDIT" or "DUPLICATE".
            intent.putExtra("messageAction", action.name)
            startActivity(intent)
        }
    }

    fun shareLink() {
        // Returns without any feedback when either the message or the user's referrer code is
        // missing.
        val message = viewModel.messageData.value ?: return
        val referralCode = account.userProfile?.referrerCode ?: return
        d_2.b0(this, getString(R.string.Generating_link), null, -2, null)

        // The id is read before the launch, so the coroutine works on the message shown at tap
        // time.
        val messageId = message.id
        // The share sheet opens only after the link coroutine finishes. It is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            broadcastDetailsLoadCoroutine(this@BroadcastDetailsActivity, referralCode, messageId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing below runs for a user who is not logged in.
        if (!redirectIfNotLoggedIn()) return
        val messageId = intent.getStringExtra("BroadcastMessageId")
        // Without the extra, no message is loaded here.
        if (messageId != null) {
            // The news feed table is checked first, and the profile broadcast's inner message is
            // used only as a fallback.
            val newsFeedMessage = account.vaptUserDatabase.getNewsFeedMessage(messageId = messageId)
                ?: account.vaptUserDatabase.getProfileBroadcast(messageId = messageId)?.broadcastMessage
            if (newsFeedMessage != null) {
                // postValue delivers later on the main thread, and LiveData gives its latest value
                // to observers added afterwards, so the loaders forced below still see this
                // message.
                viewModel.messageData.postValue(newsFeedMessage)
            } else {
                // The country code is null if it was never stored under that key in this
                // preferences file.
                val countryCode = getSharedPreferences("VellalixAppSharedPref", MODE_PRIVATE)
                    ?.getString("NewsFeedCountryCode", null)
                viewModel.sendMessage(account, messageId, countryCode)
            }
        }

        d_2.Y(this, R.color.systemBackgroundFirst)
        d_2.X(this, R.color.systemBackgroundFirst)

        // Paired with unregister in onDestroy. Handlers run on the main thread.
        EventBus.getDefault().register(this)

        val view = layoutInflater.inflate(R.layout.activity_broadcast_details, null, false)
        // Binds the required child views; missingId tracks the view that was not found.
        var missingId = R.id.placeholder_media_utils
        // Returns null at the first required view that is missing, and missingId then names it. If
        // the refresh layout is absent, for example, missingId is R.id.refreshLayout when the
        // block exits.
        val inflated: SkuOptionBinding? = run {
            val placeholderMediaUtils =
                e_2.C(view, R.id.placeholder_media_utils) as FrameLayout? ?: return@run null
            missingId = R.id.refreshLayout
            val refreshLayout = e_2.C(view, R.id.refreshLayout) as SwipeRefreshLayout? ?: return@run null
            missingId = R.id.relativeLayout2
            val relativeLayout2 = e_2.C(view, R.id.relativeLayout2) as RelativeLayout? ?: return@run null
            missingId = R.id.scrollView
            val scrollView = e_2.C(view, R.id.scrollView) as ScrollView? ?: return@run null
            missingId = R.id.shareButton
            val shareButton = e_2.C(view, R.id.shareButton) as TextView? ?: return@run null
            // The root is assumed to be a ConstraintLayout and is passed as both the first and
            // last binding argument.
            val rootLayout = view as ConstraintLayout
            SkuOptionBinding(
                rootLayout,
                placeholderMediaUtils,
                refreshLayout,
                relativeLayout2,
                scrollView,
                shareButton,
                rootLayout
            )
        }
        if (inflated == null) {
            // getResourceName gives the "package:type/entry" form, so the message reads like
            // "Missing required view with ID: com.vellalix:id/scrollView".
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        binding = inflated.let { binding ->
            setContentView(binding.root)
            supportActionBar?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this,
                        R.color.systemBackgroundFirst
                    )
                )
            )
            supportActionBar?.elevation = 0f
            supportActionBar?.title = null
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // A tap on this view starts the same link flow as the menu's share entry.
            binding.name?.setOnClickListener {
                shareLink()
            }

            // Only the indicator colours are set; with isEnabled false the pull-to-refresh gesture
            // never fires.
            with(binding.skeletonLayout as SwipeRefreshLayout) {
                setColorSchemeColors(
                    ContextCompat.getColor(context, R.color.main_brand_color),
                    ContextCompat.getColor(context, R.color.main_brand_color)
                )
                setProgressBackgroundColorSchemeColor(
                    ContextCompat.getColor(
                        context,
                        R.color.systemBackgroundSecond
                    )
                )
                isEnabled = false
            }
            binding
        }

        // These bare reads force each lazy initializer after the binding is set. Dropping a line
        // leaves that loader's observer unregistered.
        feedLoader
        dataLoader
        stateLoader
        sharingLoader
        recipientsLoader

        // Cancelled with the activity's lifecycle.
        lifecycleScope.launch {
            broadcastDetailsLifecycleCoroutine(this@BroadcastDetailsActivity)
        }

        Analytics.getInstance().logEvent("newsfeed_broadcast")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.apply {
            // The language submenu gets id 0 and sits at index 0. Its title is the selected
            // language, otherwise the first locale key, otherwise the English string.
            menu.addSubMenu(
                0, 0, 0, viewModel.languageData.value?.displayName ?: run {
                    viewModel.localeData.value?.firstKey() ?: getString(R.string.English)
                }
            ).apply {
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                // Stays disabled until newsFeedData arrives.
                if (viewModel.newsFeedData.value == null) item.setEnabled(false)
                // Each entry's title is a locale's displayName. onOptionsItemSelected looks titles
                // up as localeData keys, so a pick matches only when a key equals that
                // displayName.
                viewModel.localeData.value?.forEach { (_, u) -> add(u.displayName) }
            }

            val message = viewModel.messageData.value
            // The options submenu is built only for the message's sender and only once
            // newsFeedData is loaded.
            if (message?.sender?.senderId == account.userProfile?.profileId) {
                viewModel.newsFeedData.value?.let { details ->
                    inflate(R.menu.menu_broadcast_details, menu)
                    // Index 1 is the first entry after the language submenu at index 0.
                    val optionsSubmenu = menu.getItem(1).subMenu

                    // At most one toggle is offered, and only when canToggleShareability is true:
                    // enable for a non-shareable message, disallow for a shareable one. A null
                    // isShareable adds neither.
                    if (account.features.broadcastSharing) {
                        if (viewModel.messageData.value?.isShareable == false &&
                            account.currentUser?.broadcasts?.canToggleShareability == true
                        ) {
                            optionsSubmenu?.add(getString(R.string.Alert_sharingTitle))
                        } else if (viewModel.messageData.value?.isShareable == true &&
                            account.currentUser?.broadcasts?.canToggleShareability == true
                        ) {
                            optionsSubmenu?.add(getString(R.string.UserBroadcastsScreen_disallowSharing))
                        }
                    }

                    optionsSubmenu?.add(getString(R.string.Message_recipients))
                    optionsSubmenu?.add(getString(R.string.EditBroadcastScreen_title))
                    // Offered only for future sends: a timestamp of now plus 60000 ms shows the
                    // entry, and one of now minus 1 hides it.
                    if (details.timestamp > System.currentTimeMillis()) {
                        // The string resource id gives the same title text that the Reschedule
                        // branch compares against.
                        optionsSubmenu?.add(R.string.Reschedule)
                    }
                    optionsSubmenu?.add(getString(R.string.Duplicate))
                    optionsSubmenu?.add(getString(R.string.Delete_Message))
                }
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        // Locale picks are checked first. A title equal to a locale key other than the current one
        // posts that locale and consumes the tap.
        val locale = viewModel.localeData.value?.get(item.title)
        if (locale != null && locale != viewModel.languageData.value) {
            viewModel.languageData.postValue(locale)
            return true
        }
        // Branches match on title text, so each added title must equal its getString result
        // exactly.
        when (item.title) {
            getString(R.string.Alert_sharingTitle) -> {
                lifecycleScope.launch {
                    enableSharingCoroutine(this@BroadcastDetailsActivity)
                }
            }

            getString(R.string.UserBroadcastsScreen_disallowSharing) -> {
                lifecycleScope.launch {
                    SharingDisallowJob(this@BroadcastDetailsActivity).execute()
                }
            }

            getString(R.string.Share_Message) -> {
                shareLink()
            }

            getString(R.string.EditBroadcastScreen_title) -> {
                openComposeWithAction(MessageAction.EDIT)
            }

            getString(R.string.Reschedule) -> {
                // The picker opens at the message's current timestamp, and the chosen value goes
                // to BroadcastDetailsLambda.
                viewModel.messageData.value?.let {
                    showDatePickerDialog(this, it.timestamp) { newTimestamp ->
                        BroadcastDetailsLambda(this, 4).invoke(newTimestamp)
                    }
                }
            }

            getString(R.string.Duplicate) -> {
                openComposeWithAction(MessageAction.DUPLICATE)
            }

            getString(R.string.Delete_Message) -> {
                // The delete job is launched only on OK and gets the message captured when the
                // menu item was tapped.
                viewModel.messageData.value?.let { message ->
                    AlertDialog.Builder(this)
                        .setTitle(R.string.Delete_Message)
                        .setMessage(R.string.UserBroadcastsScreen_Alert_deleteMessage)
                        .setNegativeButton(R.string.Cancel) { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton(R.string.OK) { _, _ ->
                            lifecycleScope.launch { BroadcastDeleteJob(this@BroadcastDetailsActivity, message).execute() }
                        }.create().apply {
                            // Colours are set after show(), because an AlertDialog's buttons do
                            // not exist before it is shown.
                            show()
                            AppUtils.setDialogButtonColors(
                                this@BroadcastDetailsActivity,
                                this
                            )
                        }
                }
            }

            getString(R.string.Message_recipients) -> {
                viewModel.messageData.value?.let {
                    // Nothing is shown until the account has a sync result.
                    account.syncResult?.let { syncResult ->
                        AppUtils.showProgressDialog(
                            it.filtersList,
                            this,
                            syncResult,
                            null
                        )
                    }
                }
            }
        }
        // Even handled titles return the superclass result instead of true.
        return super.onOptionsItemSelected(item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileBroadcastMessageChanged(profileBroadcastMessageChanged: ProfileBroadcastMessageChangedEvent) {
        val profileMessage = profileBroadcastMessageChanged.profileBroadcastMessage
        // Events whose profile message has no broadcastDetails are ignored. Otherwise both
        // LiveData values are replaced from the event.
        profileMessage.broadcastDetails?.let {
            viewModel.messageData.postValue(profileMessage.broadcastMessage)
            viewModel.newsFeedData.postValue(it)

            // Re-post the current locale so its observers run again
            viewModel.languageData.value?.let { locale ->
                viewModel.languageData.postValue(locale)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSnackBar(showSnackBar: ShowSnackBarEvent) {
        val colorRes = showSnackBar.color
        val action = showSnackBar.actionListener
        // Passes the event's fields straight to d_2.b0, the same call shareLink makes with the
        // Generating_link string.
        d_2.b0(this, showSnackBar.message, showSnackBar.actionText, colorRes, action)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Media players tied to this activity are released before it unregisters from EventBus.
        MediaPlayerManager.releaseFor(this)
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Does nothing when d_2.k returns null. The container's old children are removed before
         * the new holder's view is added, so repeated calls leave one rendered item, bound by a
         * fresh expanded adapter with its footer hidden.
         */
        @JvmStatic
        fun renderFeedItem(
            currentActivity: BroadcastDetailsActivity,
            newsFeedMessage: BroadcastMessage
        ) {
            // Only the first converted item is shown; it is expected to be a BroadcastMessageItem, or the
            // cast throws.
            d_2.k(listOf(newsFeedMessage))?.let { items ->
                val item = items[0] as BroadcastMessageItem
                val holder = NewsFeedItemViewHolderFactory(
                    currentActivity,
                    item, VaptBinder(currentActivity.account)
                ).createViewHolder()

                NewsFeedAdapter(VaptBinder(currentActivity.account)).apply {
                    expanded = true
                    hideFooter = true
                }.also { adapter ->
                    currentActivity.binding?.layoutOption?.removeAllViews()
                    currentActivity.binding?.layoutOption?.addView(holder.itemView)
                    adapter.bindNewsItem(holder, item)
                }
            }
        }

        /**
         * Does nothing while messageData is empty. It assigns value directly rather than posting
         * it, so it has to run on the main thread, and observers see the copied message with the
         * new sharing flag and the same body.
         */
        fun setSharingAllowed(activity: BroadcastDetailsActivity, isSharingAllowed: Boolean) {
            (activity.viewModel.messageData.value)?.apply {
                activity.viewModel.messageData.value = BroadcastMessage.copy(this, body, isSharingAllowed, 0L, 0xF7)
            }
        }

        const val DEFAULT_VALUE = 0
    }
}
