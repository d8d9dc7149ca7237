/*
 * Application object that holds app-wide state and drives sign-in, sign-out and the rebuilding of
 * services for a user. Before anything else runs, attachBaseContext swaps the context's resources
 * for ones backed by Phrase translations. onCreate then sets up Firebase, notification channels, a
 * widget refresh and lifecycle callbacks that keep credentialsActivity and startedScreens current.
 * Sign-in runs through restoreSession: with a stored refresh token it calls refreshToken;
 * otherwise it opens the credentials screen and suspends in authenticateWithPassword until that
 * screen invokes pendingTokenCallback. reinitializeVapt builds a new HttpClient for vapt, whose
 * callback refreshes widgets and hands a loaded profile to openMainScreen.
 */
package com.vellalix

import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import app.AppContextHolder
import io.ktor.client.plugins.auth.providers.BearerTokens as AccessCredentials
import callbacks.Listener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.vellalix.ui.AppLoadingActivity
import com.vellalix.ui.CredentialsProviderActivity
import com.vellalix.ui.MainActivity
import com.vellalix.widget.VellalixWidgetProvider
import app.core.BaseApplication
import app.core.HttpClientConfigurator
import app.core.LoggedInUser
import app.core.LoggedInUserStore
import core.appApiClient
import app.datamodels.TokenInfo
import app.datamodels.UserProfile
import app.db.AppDatabase
import app.shared.EventBus
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.http.Parameters
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import app.localization.Phrase
import network.requestToken
import location.LocationState
import oauth.OAuth2Exception
import reflection.findResourcesField
import translations.PhraseResources
import app.update.Version
import app.media.DialogUtilsKt.createSoundChannel as createNotificationChannel
import app.media.DialogUtilsKt.getPackageInfoCompat
import app.config.VaptSyncService
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

class VellalixApplication : BaseApplication(), Listener {
    /**
     * Lateinit and never assigned in this class, so every method that reads it throws
     * UninitializedPropertyAccessException if it has not been set first.
     */
    lateinit var loggedInUserCoordinator: LoggedInUserStore

    /**
     * Supplies the token endpoint, the current profile and the user database; like the
     * coordinator, it must be assigned before the sign-in and sign-out methods run.
     */
    lateinit var vapt: VaptSyncService

    /**
     * The live credentials screen, set when one is created and cleared when that same instance is
     * destroyed; restoreSession shows sign-in errors through it.
     */
    @JvmField
    var credentialsActivity: CredentialsProviderActivity? = null

    /**
     * Assigned anew each time authenticateWithPassword suspends; invoking it with (login,
     * password) resumes that call, and a second invocation for the same wait throws
     * IllegalStateException.
     */
    var pendingTokenCallback: ((Pair<String, String>) -> Unit)? = null

    var lastVersion: String? = null

    var notificationHelper: LocationState? = null

    val listeners: ArrayList<Listener> = ArrayList()

    var lastUsername: String? = null

    /** How many of the app's screens are started: none in a process started for the widgets alone. */
    var startedScreens = 0
        /**
         * Only the lifecycle callbacks from onCreate change it, adding one per start and
         * subtracting one per stop; two started screens with one then stopped leave 1.
         */
        private set

    override fun attachBaseContext(base: Context) {
        // Swap the context's resources for ones that serve Phrase translations
        try {
            val resources = base.resources
            val phraseResources = PhraseResources(resources, Phrase.repository)
            val clazz: Class<*> = base.javaClass
            // The field is looked up on the base context's own class first; if it is not declared
            // there, the superclass goes to findResourcesField, and a class with no superclass
            // rethrows.
            val declaredField: Field = try {
                clazz.getDeclaredField("mResources")
            } catch (e: NoSuchFieldException) {
                val superclass = clazz.superclass ?: throw e
                findResourcesField(superclass)
            }
            declaredField.isAccessible = true
            declaredField.set(base, phraseResources)
            // Any exception in this block skips the swap, and the base context keeps its own
            // resources.
            declaredField.isAccessible = false
        } catch (e: Exception) {
        }
        // Runs whether or not the swap worked, so the application is always attached to the base
        // context.
        super.attachBaseContext(base)
    }

    override fun onResult(any: Any) {
        // Results from the Listener interface go to the default EventBus, and any subscriber there
        // receives them.
        EventBus.getDefault().post(any)
    }

    fun logout(toast: Boolean) {
        if (toast) {
            // Only the toast path clears credentials. The stored users stay, but the current one
            // (the first) loses its refresh token.
            val coordinator = loggedInUserCoordinator
            coordinator.cachedUser = null
            coordinator.pendingToken = null
            // The stored users are copied into a mutable list, the first user's token is cleared
            // in the copy, and the copy is written back through persistUsers.
            val users = ArrayList(coordinator.loadUsers() as List<LoggedInUser>)
            val currentUser = users.firstOrNull()
            if (currentUser != null) {
                currentUser.token = null
            }
            coordinator.persistUsers(users)
        }

        val vapt = vapt

        // From here on both paths run: the profile is dropped and the user database is closed,
        // whether or not credentials were cleared.
        vapt.userProfile = null

        (vapt.vaptUserDatabase as AppDatabase).close()

        loggedInUserCoordinator.loaded = true

        val intent = Intent(this, AppLoadingActivity::class.java)
        // NEW_TASK is needed because the start comes from the application context and not from an
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)

        updateWidgets()
    }

    suspend fun refreshToken(refreshToken: String?): AccessCredentials? {
        // A null token returns null at once, with no request made.
        if (refreshToken == null) return null

        try {
            val token: TokenInfo = requestToken(
                appApiClient,
                vapt.tokenEndpoint,
                Parameters.build {
                    append("grant_type", "refresh_token")
                    append("refresh_token", refreshToken)
                }
            ) { }.body()

            val coordinator = loggedInUserCoordinator
            // The new refresh token is kept as pending, or an empty string if the server sent
            // none, before the current user (if any) is saved.
            coordinator.pendingToken = token.refreshToken ?: ""
            val user = coordinator.currentUser()
            if (user != null) {
                coordinator.saveUser(user)
            }

            return AccessCredentials(token.accessToken, token.refreshToken ?: "")
        } catch (throwable: Throwable) {
            // Only an OAuth2 error signs the user out and clears the stored refresh token; other
            // failures just return null and leave the stored credentials as they are.
            if (throwable is OAuth2Exception) {
                logout(true)
            }

            return null
        }
    }

    suspend fun authenticateWithPassword(): AccessCredentials {
        val credentials = suspendCancellableCoroutine<Pair<String, String>> { continuation ->
            pendingTokenCallback = { continuation.resume(it) }
        }

        // A login of the form "user[target]" signs in as user and impersonates target
        val login = credentials.first
        // For example, "alice[bob]" gives openIndex 5 and closeIndex 9, and the length of 10
        // equals closeIndex + 1, so the split is "alice" and "bob". "[bob]" fails because
        // openIndex is 0, and "alice[bob]x" fails the length check.
        val openIndex = login.indexOf("[")
        val closeIndex = login.indexOf("]")
        val impersonator: String?
        val impersonated: String?
        if (openIndex in 1 until closeIndex && login.length == closeIndex + 1) {
            impersonator = login.substring(0, openIndex)
            impersonated = login.substring(openIndex + 1, closeIndex)
        } else {
            impersonated = null
            impersonator = null
        }
        // An empty part, as in "a[]", gives no impersonation, and the whole login "a[]" is then
        // sent as the username.
        val impersonation: Pair<String, String>? =
            if (!impersonator.isNullOrEmpty() && !impersonated.isNullOrEmpty()) {
                Pair<String, String>(impersonator, impersonated)
            } else {
                null
            }

        val impersonationToken: TokenInfo? = if (impersonation != null) {
            // The first request signs in as the impersonating user with the typed password, only
            // to get an access token for the second request.
            requestToken(
                appApiClient,
                vapt.tokenEndpoint,
                Parameters.build {
                    append("grant_type", "password")
                    append("username", impersonation.first)
                    append("password", credentials.second)
                    append(
                        "scope",
                        "openid profile email offline_access address phone read write owner access tenant broadcast qore_contacts_read qore_contacts_write"
                    )
                }
            ) { }.body<TokenInfo?>()
        } else {
            null
        }

        val token: TokenInfo = requestToken(
            appApiClient,
            vapt.tokenEndpoint,
            Parameters.build {
                append("grant_type", "password")
                // With impersonation, the username is the target and the password is still the one
                // typed; otherwise the login is sent unchanged.
                impersonation?.let { append("username", it.second) } ?: append("username", credentials.first)
                append("password", credentials.second)
                append(
                    "scope",
                    "openid profile email offline_access address phone read write owner access tenant broadcast qore_contacts_read qore_contacts_write"
                )
                if (impersonationToken != null) {
                    // The impersonating user's access token goes into acr_values as "impersonate:"
                    // followed by the token.
                    append("acr_values", "impersonate:" + impersonationToken.accessToken)
                }
            }
        ) { }.body()

        // Request errors are not caught here; they propagate to restoreSession, which handles
        // cancellation and other failures differently.
        val coordinator = loggedInUserCoordinator
        coordinator.pendingToken = token.refreshToken ?: ""
        val user = coordinator.currentUser()
        if (user != null) {
            coordinator.saveUser(user)
        }

        return AccessCredentials(token.accessToken, token.refreshToken ?: "")
    }

    fun updateWidgets() {
        val thisWidget = ComponentName(this, VellalixWidgetProvider::class.java)
        // Collects the ids of every placed widget of this provider; with no widgets placed the
        // array is empty, and the broadcast is still sent.
        val appWidgetIds = AppWidgetManager.getInstance(this).getAppWidgetIds(thisWidget)
        val intent = Intent(
            AppWidgetManager.ACTION_APPWIDGET_UPDATE,
            null,
            applicationContext,
            VellalixWidgetProvider::class.java
        )
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        sendBroadcast(intent)
    }

    fun reinitializeVapt(user: UserProfile?) {
        try {
            // The old client is only weakly referenced and may already be gone; any error while
            // cancelling it or closing its engine is ignored, and a new client is built anyway.
            val previousClient = vaptConnection?.get()
            if (previousClient != null) {
                previousClient.cancel()
                previousClient.engine.close()
            }
        } catch (_: Throwable) {
        }

        val client = HttpClient {
            // With expectSuccess, Ktor throws on non-2xx responses instead of returning them.
            expectSuccess = true
            HttpClientConfigurator(this@VellalixApplication, 3).invoke(this)
        }

        // Only a weak reference is kept in the companion; the client's lifetime depends on whoever
        // else holds it.
        vaptConnection = WeakReference(client)
        // the profile a main screen already open shows, if any
        val shown = vapt.userProfile?.profileId
        // Widgets refresh on every callback, but the main screen opens only for a non-null
        // profile; switched is true when its id differs from the one captured before setup, e.g. a
        // shown value of null with a new profile gives true.
        vapt.setupServices(true, this, client, user) { profile, _ ->
            updateWidgets()
            if (profile != null) {
                openMainScreen(profile, profile.profileId != shown)
            }
        }
    }

    /**
     * The hand-off once a profile has loaded: the profile is stored as the signed-in user (taking the token and
     * username a sign-in left pending) and the main screen opens for it; a main screen already open recreates itself
     * when the user switched. A session loaded with no screen of the app started (for a widget) opens none.
     */
    fun openMainScreen(profile: UserProfile, switched: Boolean) {
        loggedInUserCoordinator.saveUser(LoggedInUser(profile))
        // The user is saved before this check, so a session loaded for a widget alone is still
        // stored.
        if (startedScreens == 0) return
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("SWITCH_USER_KEY", switched)
        startActivity(intent)
    }

    override fun onCreate() {
        // Firebase's init provider has set up the default app before this runs; where no provider ran, the app is
        // set up here from the same resource values (an app already set up is returned unchanged).
        FirebaseApp.initializeApp(this)
        // The holder and the weak self-reference are set before super.onCreate, so code that runs
        // from there on can reach them.
        AppContextHolder.context = applicationContext
        applicationReference = WeakReference(this)

        // The push token is dropped once, on the first start of this installation
        val installationPrefs = getSharedPreferences("InstallationTracking", 0)
        // The flag is written before the token is deleted, so the deletion happens on the first
        // start only, even if a later step in onCreate fails.
        val firstStart = if (!installationPrefs.getBoolean("HasOldCacheFiles", false)) {
            installationPrefs.edit().putBoolean("HasOldCacheFiles", true).apply()
            true
        } else {
            false
        }
        if (firstStart) {
            FirebaseMessaging.getInstance().deleteToken()
        }

        // A mode of 0 is Context.MODE_PRIVATE.
        val appPrefs = getSharedPreferences("VellalixAppSharedPref", 0)
        // Only the presence of the key matters: a stored value of false still forces the dark
        // theme.
        if (appPrefs != null && appPrefs.contains("ForceDarkTheme")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        super.onCreate()

        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // The widget id lookup and the broadcast run on a new thread instead of the main thread.
        Thread { updateWidgets() }.start()

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is CredentialsProviderActivity) {
                    credentialsActivity = activity
                }
            }

            override fun onActivityStarted(activity: Activity) {
                startedScreens++
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                startedScreens--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // The identity check keeps a newer screen: when a replacement is created before
                // the old instance is destroyed, destroying the old one leaves the new reference
                // in place.
                if (activity === credentialsActivity) {
                    credentialsActivity = null
                }
            }
        })

        // Each call names its channel by the third argument and plays the given raw sound for it.
        createNotificationChannel(this, R.raw.broadcast_alert, "broadcast_alert", "Broadcast")
        createNotificationChannel(this, R.raw.system_alert, "system_alert", "System")
        createNotificationChannel(this, R.raw.epik_broadcast_alert, "epik_broadcast_alert", "Epic Broadcast")
        createNotificationChannel(this, R.raw.followup_alert, "followup_alert", "FollowUp")
        // The "vellalix" and "default" channels reuse the broadcast sound.
        createNotificationChannel(this, R.raw.broadcast_alert, "vellalix", "Acme")
        createNotificationChannel(this, R.raw.broadcast_alert, "default", "Default")

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Widgets are redrawn after a locale change.
                updateWidgets()
            }
        }, IntentFilter(Intent.ACTION_LOCALE_CHANGED))

        Firebase.remoteConfig.setConfigSettingsAsync(remoteConfigSettings { })

        try {
            // Any throw in this block, including one from reading or parsing the version name,
            // silently skips the remaining Phrase steps.
            val versionName: String = getPackageInfoCompat(packageManager, packageName, 0).versionName
            val version = Version(versionName)
            // Setup comes before Phrase.instance is read, and the instance is null-checked
            // separately for each step.
            Phrase.setup(this)
            // Only the major, minor and patch parts of the parsed version are given to Phrase.
            val appVersion = "${version.major}.${version.minor}.${version.patch}"
            val phraseForVersion = Phrase.instance
            if (phraseForVersion != null) {
                phraseForVersion.appVersion = appVersion
            } else {
                Log.e("Phrase", "Phrase has not been initialized")
            }
            val phraseForUpdate = Phrase.instance
            if (phraseForUpdate != null) {
                phraseForUpdate.updateTranslations()
            } else {
                Log.e("Phrase", "Phrase has not been initialized")
            }
        } catch (_: Throwable) {
        }
    }

    companion object {
        @JvmField
        var applicationReference: WeakReference<VellalixApplication>? = null

        @JvmField
        var vaptConnection: WeakReference<HttpClient>? = null

        @JvmField
        var experimentalFeatures: Boolean = false

        @JvmStatic
        suspend fun restoreSession(application: VellalixApplication): AccessCredentials? {
            val refreshToken = application.loggedInUserCoordinator.currentToken()

            // With a stored token, the result comes from refreshToken alone, and a failed refresh
            // returns null without falling back to the password screen.
            if (refreshToken != null) return application.refreshToken(refreshToken)
            else {
                application.loggedInUserCoordinator.loaded = true

                val intent = Intent(application, CredentialsProviderActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The credentials screen is started before the loop, so it can deliver the login
                // pair through pendingTokenCallback.
                application.startActivity(intent)

                var credentials: AccessCredentials? = null
                // This loops until a sign-in succeeds. Any failure other than cancellation is
                // shown as a toast on the credentials screen, if one is alive, which unlocks its form and waits for
                // new input. Cancellation rebuilds the services with no user and returns null.
                while (credentials == null) {
                    try {
                        credentials = application.authenticateWithPassword()
                    } catch (e: CancellationException) {
                        val message = e.message
                        if (message != null) {
                            Log.e("Cancellation Tag: ", message)
                        }

                        // Services are rebuilt with no user before returning.
                        application.reinitializeVapt(null)

                        return null
                    } catch (t: Throwable) {
                        val activity = application.credentialsActivity
                        // The toast and the form are handled on the UI thread; when no credentials
                        // screen is alive, the error is dropped and the loop waits again.
                        activity?.runOnUiThread {
                            Toast.makeText(activity, t.message, Toast.LENGTH_LONG).show()
                            activity.enableForm()
                        }
                    }
                }
                return credentials
            }
        }
    }
}
