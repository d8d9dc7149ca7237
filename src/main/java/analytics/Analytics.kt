package analytics

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import app.config.VaptSyncService
import app.datamodels.ManageableStory
import app.helpers2.changeContactStatus
import app.helpers2.fetchMediaPage
import app.helpers2.formatLenient
import app.helpers2.logScreenView
import app.helpers2.logSelectContent
import app.helpers2.requestRedirect
import app.helpers2.sendContactMessage
import app.helpers2.setExpiryText
import app.helpers2.shareText
import app.helpers2.toLocale
import app.vellalix.codec.AbstractDecoder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import garverio.CreateAudiencePostBody
import garverio.CreateAudienceResponse
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's analytics wrapper: screen views, user actions and shares go to Firebase Analytics (a
 * name that can't be an event name goes as the content type of a select_content event), plus the
 * helpers the shrinker merged into the same class.
 */
object Analytics {

    private val EVENT_NAME = Regex("[A-Za-z][A-Za-z0-9_]{0,39}")

    @JvmStatic
    fun getInstance(): Analytics = this

    /** Logs a named event: as itself when it is a valid event name, else as selected content. */
    fun logEvent(name: String) {
        val context = AbstractDecoder.getAppContext()
        if (EVENT_NAME.matches(name)) FirebaseAnalytics.getInstance(context).logEvent(name, null) else logSelectContent(context, name)
    }

    /** A breadcrumb in the crash reports. */
    fun log(message: String) = FirebaseCrashlytics.getInstance().log(message)

    @JvmStatic
    fun logEvent(context: Context, name: String) = logSelectContent(context, name)

    /** A share of an item of a kind: Firebase's share event. */
    @JvmStatic
    fun logEvent(context: ContextWrapper, type: String?, itemId: String) = app.helpers2.logShare(context, type, itemId)

    @JvmStatic
    fun logShare(context: ContextWrapper, type: String?, itemId: String) = app.helpers2.logShare(context, type, itemId)

    @JvmStatic
    fun track(context: Context, name: String) = logSelectContent(context, name)

    @JvmStatic
    fun trackEvent(context: Context, name: String) = logSelectContent(context, name)

    @JvmStatic
    fun logScreen(context: Context, screenName: String?) = logScreenView(context, screenName)

    @JvmStatic
    fun trackScreen(context: Context, screenName: String?) = logScreenView(context, screenName)

    /** A screen view, under the app's context. */
    fun trackScreen(screenName: String?) = logScreenView(AbstractDecoder.getAppContext(), screenName)

    @JvmStatic
    fun setScreenName(context: Context, screenName: String?) = logScreenView(context, screenName)

    /** Opens a link in the app the system picks (a browser for web links). */
    @JvmStatic
    fun openLink(activity: Activity, title: String?, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(if (title != null) Intent.createChooser(intent, title) else intent)
    }

    @JvmStatic
    fun shareSocial(activity: Activity, subject: String?, message: String) = shareText(activity, subject, message)

    @JvmStatic
    fun sendEmail(activity: Activity, launcher: ActivityResultLauncher<Intent>, email: String?, subject: String?, body: String?) =
        app.helpers2.sendEmail(activity, launcher, email, subject, body)

    @JvmStatic
    fun sendSms(activity: Activity, launcher: ActivityResultLauncher<Intent>, phone: String?, body: String?) =
        app.helpers2.sendSms(activity, launcher, phone, body)

    @JvmStatic
    fun bindExpiresAt(context: Context, textView: TextView, expiresAt: Long) = setExpiryText(context, textView, expiresAt)

    @JvmStatic
    fun bindDate(context: Context, textView: TextView, time: Long) = setExpiryText(context, textView, time)

    @JvmStatic
    fun toLocale(language: String): Locale = language.toLocale()

    @JvmStatic
    fun formatDate(time: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(time))

    @JvmStatic
    fun formatTime(time: Long): String = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(time))

    @JvmStatic
    fun formatTimestamp(time: Long): String = formatTime(time)

    /** The rounded row background for a row's place in its list (first, last, single...), by order. */
    @JvmStatic
    fun backgroundResource(position: Enum<*>): Int = when (position.ordinal) {
        0 -> com.vellalix.R.drawable.user_profile_rounded_top_14
        1 -> com.vellalix.R.drawable.user_profile_rounded_bottom_14
        3 -> com.vellalix.R.drawable.ripple_effect_bg_actions
        else -> com.vellalix.R.drawable.user_profile_rounded_14
    }

    @JvmStatic
    fun backgroundFor(position: Enum<*>): Int = backgroundResource(position)

    /** Guava's checkArgument with a lenient message template. */
    @JvmStatic
    fun assertCondition(condition: Boolean, template: String, args: Array<Any?>) {
        if (!condition) throw IllegalArgumentException(formatLenient(template, *args))
    }

    @JvmStatic
    fun checkState(condition: Boolean, message: String) = check(condition) { message }

    @JvmStatic
    fun check(condition: Boolean, message: String) = checkState(condition, message)

    /** Sets a contact's status on the server. */
    @JvmStatic
    suspend fun updateStatus(vapt: VaptSyncService, contactId: String, status: String): Boolean =
        changeContactStatus(vapt, contactId, status)

    /** Adds an activity note to a contact; the reply is the new activity's id. */
    @JvmStatic
    suspend fun sendMessage(vapt: VaptSyncService, contactId: String, text: String): String =
        sendContactMessage(vapt, contactId, text)

    /** A page of the stories feed older than [before] (the newest when null), stored for the next start. */
    @JvmStatic
    suspend fun fetchPage(take: Int, vapt: VaptSyncService, before: Long?): List<ManageableStory> =
        fetchMediaPage(take, vapt, before)

    @JvmStatic
    suspend fun fetchStories(take: Int, vapt: VaptSyncService, before: Long?): List<ManageableStory> =
        fetchMediaPage(take, vapt, before)

    /** Saves an audience (a named set of broadcast filters); the reply is its id. */
    @JvmStatic
    suspend fun createAudience(vapt: VaptSyncService, title: String, filters: ArrayList<Any?>): String =
        (AbstractDecoder.callApi<CreateAudienceResponse>(vapt) {
            method = HttpMethod.Post
            url(vapt.config.contactsBaseUrl + "/audiences")
            contentType(ContentType.Application.Json)
            setBody(CreateAudiencePostBody(title, filters))
        }.result as CreateAudienceResponse).id

    /** Turns broadcast notifications back on. */
    @JvmStatic
    suspend fun fetchPrimaryFlag(vapt: VaptSyncService): Boolean =
        AbstractDecoder.callApi<app.datamodels.MuteNotificationResponse>(vapt) {
            method = HttpMethod.Post
            url(AbstractDecoder.discovery(vapt).chat.v1.unmuteBroadcasts)
            contentType(ContentType.Application.Json)
            setBody(app.datamodels.MuteNotificationRequest())
        }.isSuccess

    /** Asks for a signed-in link to the given page of the user's shop account; the callback gets it. */
    @JvmStatic
    fun requestAutoLogin(vapt: VaptSyncService, profileNumber: Int, url: String, callback: (Any?, Any?) -> Any?) =
        vapt.requestRedirect(profileNumber, url, callback)

    @JvmStatic
    fun fetchAutoLoginUrl(vapt: VaptSyncService, profileNumber: Int, url: String, callback: (String?) -> Unit) =
        vapt.requestRedirect(profileNumber, url) { link: Any?, _: Any? -> callback(link as String?) }
}
