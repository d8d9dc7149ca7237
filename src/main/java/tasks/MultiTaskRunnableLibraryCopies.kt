package tasks

import ui.AlertBuilder
import analytics.Analytics
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.view.View
import androidx.fragment.app.FragmentActivity
import backends.EventBackend
import app.dialogs.DialogActionListener
import callbacks.TaskCallback
import charsets.Encodings
import kotlin.jvm.internal.Intrinsics
import com.bumptech.glide.c_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.vellalix.VellalixApplication
import com.vellalix.R
import common.AppLog
import common.Sender
import community.CommunityCustomersFragment
import community.PromotersFragment
import config.DefaultConfigData
import contact.Contact
import app.contacts.status.ContactStatusCallback
import app.contacts.status.ContactStatusDialog
import app.datamodels.StoryLink
import datamodels.UserProfile
import app.db.AppDatabase
import dialogs.DialogDismissListener
import dialogs.DialogShowListener
import errors.TranslationsException
import events.EventPayload
import events.SendRequest
import app.followups.FollowUp
import functions.ActionCallback
import functions.ValueCallback
import future.Completer
import future.Request
import handlers.PhraseCallbackTask
import app.localization.LocaleBundle
import app.vellalix.codec.AbstractDecoder
import app.vellalix.codec.PhraseConfig
import app.media.VaptBinder
import app.media.DialogUtilsKt.showProfileActions
import phrase.PhraseFailure
import phrase.PhraseNotModified
import phrase.PhraseStore
import phrase.PhraseSuccess
import scheduling.EventScheduler
import app.stories.StoryDetailsFragment
import storage.EventQueue
import text.StringUtils
import utils.AppUtils
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One Runnable whose work is chosen by caseId. Each branch casts the four untyped slots to its own
 * types, so arguments that don't match the caseId fail with ClassCastException when run. Any
 * caseId outside 0 to 11 takes the else branch.
 */
/**
 * Kept out of the build: MultiTaskRunnable as it was decompiled. Cases 0-4 are media3 session
 * internals (MediaSessionStub connection handling) and case 5 the Phrase OTA SDK's translation
 * callback, copies of library code; MultiTaskRunnable.kt keeps the app's tasks (6-11 and the link opener).
 */
class MultiTaskRunnableLibraryCopies(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val caseId: Int) : Runnable {

    /**
     * The listener is passed as fourth and isDisconnected as third, which is the reverse of this
     * constructor's parameter order; case 0 reads them back the same way.
     */
    constructor(queue: ConnectionRegistry, isConnected: AtomicBoolean, listener: UserProfileClickListener, isDisconnected: AtomicBoolean) : this(queue, isConnected, isDisconnected, listener, 0)

    override fun run() {
        when (caseId) {
            0 -> {
                val connectionQueue = first as ConnectionRegistry
                val isConnected = second as AtomicBoolean
                val listener = fourth as UserProfileClickListener
                val isDisconnected = third as AtomicBoolean

                // The flag check and the enqueue share one lock. The listener is either queued or
                // isDisconnected is set, never both.
                synchronized(connectionQueue.lock) {

                    if (!isConnected.get()) {
                        connectionQueue.enqueue(listener)
                    } else {
                        isDisconnected.set(true)
                    }
                }
            }

            1 -> {
                val session = first as SessionHost
                val controller = second as ControllerInfo
                val connectionTask = third as SortOrder
                val remoteControllerCb = fourth as ControllerBinder
                val connectionQueue = session.connections
                var hasConnected = false
                try {
                    // The controller leaves the pending set even when the session is already
                    // released.
                    session.pendingControllers.remove(controller)
                    if (connectionTask.isReleased()) {
                        return
                    }

                    val controllerInfo = controller.binderHolder as ControllerRecord?
                    Intrinsics.checkNotNull(controllerInfo)
                    val wrappedControllerCb = (controllerInfo!!.callback as AudiencesComponent).binder
                    val connectionRequest = connectionTask.onConnect(controller)
                    // A repeated request is only logged, and the controller is still added again.
                    if (connectionQueue.contains(controller)) {
                        AppLog.warn("MediaSessionStub", "Controller $controller has sent connection request multiple times")
                    }
                    connectionQueue.add(wrappedControllerCb, controller, connectionRequest.sessionCommands, connectionRequest.playerCommands)
                    val controllerInfo2 = connectionQueue.sequenceFor(controller)
                    Intrinsics.checkNotNull(controllerInfo2)
                    val sessionState = connectionTask.player
                    val playerWrapper = session.buildPlayerInfo(sessionState.snapshot())
                    // When the request carries no command list, the session's default commands are
                    // used.
                    val connectionResult = ConnectionResult(1002000300, 2, session, connectionTask.token, connectionRequest.commandList ?: connectionTask.defaultCommands, connectionRequest.sessionCommands, connectionRequest.playerCommands, sessionState.availableCommands(), connectionTask.sessionInfo.extras.snapshot(), playerWrapper)
                    // The released check is repeated after the result is built. Returning here
                    // also leaves hasConnected false, so the finally block disconnects.
                    if (connectionTask.isReleased()) {
                        return
                    }
                    try {
                        val sequenceNumber = controllerInfo2!!.next()
                        val bundle = connectionResult.toBundle(controller.version)
                        val binderClient = remoteControllerCb as AudiencesComponent
                        val parcel = Parcel.obtain()
                        try {
                            parcel.writeInterfaceToken("androidx.media3.session.IMediaController")
                            parcel.writeInt(sequenceNumber)
                            // Writing 1 marks the following bundle as present, as AIDL does for a
                            // nullable parcelable.
                            parcel.writeInt(1)
                            bundle.writeToParcel(parcel, 0)
                            // one-way transaction
                            if (!binderClient.binder.transact(3001, parcel, null, 1)) {
                                val failureCode = BinderStatus.code
                            }
                        } finally {
                            // The parcel is recycled even if transact throws.
                            parcel.recycle()
                        }
                        // Only a RemoteException clears this flag. A transact call that returns
                        // false still leaves the controller counted as connected.
                        hasConnected = true
                    } catch (e: RemoteException) {
                        hasConnected = false
                    }
                    if (hasConnected && (!connectionTask.filterControllers || !SortOrder.isTrusted(controller))) {
                        // the session callback has to be present here
                        connectionTask.callback!!
                    }
                } finally {
                    // Every exit without a successful send disconnects the controller callback.
                    // That covers the early returns for a released session, a RemoteException, and
                    // any other exception. A RemoteException from disconnect itself is ignored
                    // because the controller is being dropped anyway.
                    if (!hasConnected) {
                        try {
                            (remoteControllerCb as AudiencesComponent).disconnect()
                        } catch (e: RemoteException) {
                        }
                    }
                }
            }

            2 -> {
                val connectionTask = first as SortOrder
                val completer = second as Completer
                val iface = third as Sender
                val args = fourth as Request
                val sessionFlags = SessionHost.flags

                // A released session still completes the future, with null, so waiters never hang.
                // Any Throwable from send, including Errors, goes to setException.
                if (connectionTask.isReleased()) {
                    completer.set(null)
                } else {
                    try {
                        iface.send(args)
                        completer.set(null)
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }

            3 -> {
                val connectionTask = first as SortOrder
                val iface = second as ResultHandler
                val controller = third as ControllerInfo
                val controllers = fourth as List<*>
                val sessionFlags = SessionHost.flags
                if (!connectionTask.isReleased()) {
                    iface.handle(connectionTask.player, controller, controllers)
                }
            }

            4 -> {
                val eventScheduler = first as EventScheduler
                val request = second as SendRequest
                val callback = third as TaskCallback
                val payload = fourth as EventPayload

                try {
                    val backend = eventScheduler.registry.get(request.backendName)

                    // An unknown backend is reported through the callback instead of being thrown.
                    if (backend == null) {
                        val error = String.format("Transport backend '%s' is not registered", request.backendName)
                        EventScheduler.LOGGER.warning(error)

                        callback.complete(IllegalArgumentException(error))

                    } else {
                        val runnable = (backend as EventBackend).decorate(payload)
                        (eventScheduler.executor as EventQueue).runGuarded(ScheduleTask(eventScheduler, request, runnable, 3))
                        // Success is reported as soon as the task is handed to runGuarded.
                        callback.complete(null)
                    }

                } catch (e: Exception) {
                    EventScheduler.LOGGER.warning("Error scheduling event " + e.message)
                    callback.complete(e)
                }
            }

            5 -> run {
                val phraseConfig = first as PhraseConfig
                val currentTranslations = second as LocaleBundle
                val s = third as String
                // The fourth slot is only validated and not used further.
                StringUtils.validate(fourth)

                val config = phraseConfig.config as DefaultConfigData
                val store = phraseConfig.store as PhraseStore
                val uniqueKey = PhraseStore.PROPERTIES[1]
                // The identifier is generated once and stored, so later requests send the same
                // value.
                var uniqueId = store.uniqueIdPreference.read(uniqueKey)
                if (uniqueId == null) {
                    uniqueId = UUID.randomUUID().toString()
                    store.uniqueIdPreference.write(PhraseStore.PROPERTIES[1], uniqueId)
                }
                val lastUpdateKey = PhraseStore.PROPERTIES[0]
                val lastUpdateValue = store.lastUpdatePreference.read(lastUpdateKey)
                // s is both the preference key for the current version and the cache key for the
                // downloaded file.
                val currentVersion = store.preferences.getString(s, null)
                // overrideVersion wins over appVersion. If both are null, app_version is left out.
                val version = phraseConfig.overrideVersion ?: phraseConfig.appVersion
                val timeout = phraseConfig.timeout
                val lang = currentTranslations.locale
                val builder = Uri.Builder()
                builder.appendQueryParameter("client", "android")

                builder.appendQueryParameter("unique_identifier", uniqueId)
                builder.appendQueryParameter("sdk_version", "3.1.2")
                // Optional parameters are omitted when null rather than sent empty.
                if (lastUpdateValue != null) {
                    builder.appendQueryParameter("last_update", lastUpdateValue)
                }
                if (currentVersion != null) {
                    builder.appendQueryParameter("current_version", currentVersion)
                }
                if (version != null) {
                    builder.appendQueryParameter("app_version", version)
                }
                // encodedQuery is already percent-encoded, so it is appended to the URL unchanged.
                val queryString = builder.build().encodedQuery

                val urlString = "https://ota.phraseapp.com/${config.distributionId as String}/${config.environmentId as String}/$lang/xml?$queryString"
                AppUtils.logOtaDebug("$urlString" + "Request URL: ")
                val url = URL(urlString)
                val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.instanceFollowRedirects = true
                // A null timeout means 10000 ms, i.e. 10 s, for both connect and read.
                urlConnection.connectTimeout = (timeout ?: 10000).toInt()
                urlConnection.readTimeout = (timeout ?: 10000).toInt()
                val phraseResult = try {
                    // With redirects followed, urlConnection.url is the final address, so the
                    // version is read from the redirect target's query. If that query has no
                    // version parameter, the request becomes a PhraseFailure.
                    val responseCode = urlConnection.responseCode
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        val url = urlConnection.url.toString()
                        val urlQuerySanitizer = UrlQuerySanitizer(url)
                        val version = urlQuerySanitizer.getValue("version") ?: throw TranslationsException()
                        (config.cache as DefaultConfigData).write(urlConnection.inputStream, s)
                        val phraseData = (config.cache as DefaultConfigData).read(s)
                        PhraseSuccess(phraseData, version)
                    } else if (responseCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                        AppUtils.logOtaDebug("Translations already up to date")
                        PhraseNotModified
                    } else {
                        val errorText = InputStreamReader(urlConnection.errorStream, Encodings.UTF_8).buffered().use {
                            it.readText()
                        }
                        AppUtils.logOtaDebug("Could not update translations. Got status: ${urlConnection.responseCode}: $errorText")
                        throw TranslationsException()
                    }
                } catch (e: Throwable) {
                    PhraseFailure(e)
                } finally {
                    // The connection is closed on every path.
                    urlConnection.disconnect()
                }
                (phraseConfig.handler as Handler).post(PhraseCallbackTask(phraseResult, currentTranslations, phraseConfig, s, null, 3))
            }

            6 -> run {
                val user = first as UserProfile?
                val completion = second as ValueCallback
                val application = third as VellalixApplication
                val errorCallback = fourth as ValueCallback

                // With no user, only the error message is sent and the completion callback is
                // skipped.
                if (user != null) {
                    completion.accept(application.vapt())
                } else {
                    errorCallback.accept(application.getString(R.string.Widget_ErrorMessage))
                }
            }

            7 -> run {
                val context = first as Context
                val recipientsText = second as String
                val progressDialog = third as Dialog
                val callbackObject = fourth as ActionCallback

                val builder = AlertBuilder(context)
                builder.setTitle(R.string.Message_recipients)
                builder.params.message = recipientsText
                val dialog = builder.setPositiveButton(R.string.OK, DialogActionListener(0)).create()
                dialog.setOnShowListener(DialogShowListener(progressDialog, 1))
                dialog.setCanceledOnTouchOutside(true)
                dialog.setOnDismissListener(DialogDismissListener(callbackObject, 1))
                dialog.show()
                AppUtils.setDialogButtonColors(context, dialog)
            }

            8 -> run {
                val widget = first as View
                val user = second as UserProfile
                val clickPosition = third as FollowUp
                val fragment = fourth as CommunityCustomersFragment

                val context = widget.context
                showProfileActions(context, user, clickPosition, fragment.vapt)
            }

            9 -> run {
                val widget = first as View
                val user = second as UserProfile
                val clickPosition = third as FollowUp
                val fragment = fourth as PromotersFragment

                val context = widget.context
                showProfileActions(context, user, clickPosition, fragment.vapt)
            }

            10 -> run {
                val fragment = first as StoryDetailsFragment
                val storyId = second as String
                val sl = third as StoryLink
                val activity = fourth as FragmentActivity?

                fragment.createShareLinkButtonText.visibility = View.VISIBLE
                fragment.createShareLinkProgressBar.visibility = View.GONE

                val db = fragment.vapt.vaptUserDatabase as AppDatabase
                val lock = db.lock
                // The link is written under the database lock, which is released even if put
                // throws.
                lock.lock()
                try {
                    db.storyLinks.put(storyId, sl)
                } finally {
                    lock.unlock()
                }

                fragment.loadStory(storyId, false)

                // activity must be non-null here. The link has already been stored and the story
                // reloaded by this point.
                val title = activity!!.getString(R.string.StoryDetailsScreen_shareStoryButtonTitle)
                Analytics.logShare(activity, title, sl.url)
                Analytics.logEvent(activity, "story", sl.url)
                Analytics.logScreen(activity, "Create Story Link")
            }

            11 -> run {
                val fragment = first as Activity
                val conversation = second as Contact
                val layoutInfoProvider = third as List<*>
                val item = fourth as ContactStatusCallback
                ContactStatusDialog(fragment, conversation.status, layoutInfoProvider, item)
            }

            else -> run {
                val context = first as Context
                val text = second as String?
                val intent = third as Uri
                val wallet = fourth as VaptBinder


                // Nothing is shown for a finishing Activity. Contexts that are not Activities
                // always proceed.
                val isWindowFinished = context is Activity && context.isFinishing

                if (!isWindowFinished) {
                    // With text, the loading message is formatted with the Uri. Without text, the
                    // Uri is opened directly in a viewer.
                    if (text != null) {
                        val message = String.format(AbstractDecoder.getAppString(R.string.AutoLogin_loadingMessage), intent)
                        c_2.K(context, text, message, wallet.vapt)

                    } else {
                        try {
                            val launchIntent = Intent(Intent.ACTION_VIEW, intent)
                            // This extra lets a browser reuse one window for links from this app.
                            launchIntent.putExtra("com.android.browser.application_id", context.packageName)
                            context.startActivity(launchIntent)
                        } catch (e: ActivityNotFoundException) {
                            return
                        }

                    }
                }
            }

        }
    }
}
