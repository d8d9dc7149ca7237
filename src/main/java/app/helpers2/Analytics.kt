/*
 * Top-level helpers shared across screens: Firebase Analytics event logging, Android share, email
 * and SMS intents, an expiry label for a TextView, locale and relative-date formatting, and
 * suspend Ktor calls against the contacts base URL of a VaptSyncService. The network helpers use
 * the service's shared httpClient, parse an ApiResponse, report 5xx failures to Crashlytics with
 * request and response detail, and throw a Throwable carrying a user-facing message.
 * fetchMediaPage also writes the fetched stories into the AppDatabase story table while holding
 * the database lock. formatLenient fills '%s' templates, and an Exception thrown by an argument's
 * toString becomes a placeholder text instead.
 */
@file:JvmName("Analytics")

package app.helpers2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vellalix.R
import models.SendActivityResponse
import models.SendContactActivityRequestBody
import models.Body
import app.datamodels.ApiResponse
import app.datamodels.ManageableStory
import app.config.VaptSyncService
import app.apicalls.ChangeStatusRequest
import app.apicalls.ModifyContactResponse
import app.apicalls.comprofile.PostComProfileLocationRequest
import app.apicalls.comprofile.PostComProfileLocationResponse
import app.common.formatRelativeDay
import app.common.formatTimestamp
import app.common.getAppString
import app.network.NetworkExecutors
import app.tasks.RedirectTask
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import java.util.Locale
import kotlin.concurrent.withLock
import kotlin.coroutines.cancellation.CancellationException
import java.util.logging.Level
import java.util.logging.Logger

import app.db.AppDatabase
import datamodels.message
fun logScreenView(context: Context, screenName: String?) {
    // Each logger fetches the FirebaseAnalytics instance for the given context and sends one
    // standard event with a single Bundle of standard parameters; a null screen name is still put
    // into the Bundle.
    FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
        putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
    });
}

fun logSelectContent(context: Context, type: String) {
    FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
        putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);
    });
}

fun logShare(context: ContextWrapper, type: String?, itemId: String) {
    // Logs a standard share event with both the content type, which may be null, and the item id.
    FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SHARE, Bundle().apply {
        putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);
        putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
    });
}

fun shareText(activity: Activity, value: String?, text: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
    // Subject and text are added only when they have content, so the receiving app never gets an
    // empty extra.
    if (!value.isNullOrEmpty()) shareIntent.putExtra(Intent.EXTRA_SUBJECT, value)
    if (text.isNotEmpty()) shareIntent.putExtra(Intent.EXTRA_TEXT, text)
    // The chooser makes the user pick a target each time, titled with the localized Share_with
    // string.
    activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.Share_with)))
}

fun sendEmail(
    activity: Activity,
    activityResultLauncher: ActivityResultLauncher<Intent>,
    email: String?,
    subject: String?,
    body: String?
) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        // A bare mailto: URI limits the ACTION_SENDTO targets to email apps, and the recipient is
        // passed through EXTRA_EMAIL instead of the URI.
        data = Uri.parse("mailto:")
        // EXTRA_EMAIL expects an array, so the single address is wrapped in a one-element array.
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))

        subject?.let {
            putExtra(Intent.EXTRA_SUBJECT, it)
        }

        body?.let {
            putExtra(Intent.EXTRA_TEXT, it)
        }
        putExtra("exit_on_sent", true)

    }


    // Launching through the caller's ActivityResultLauncher returns control to that launcher's
    // callback when the email app finishes.
    activityResultLauncher.launch(intent)
}

fun sendSms(
    activity: Activity,
    activityResultLauncher: ActivityResultLauncher<Intent>,
    phone: String?,
    body: String?
) {
    // The phone number becomes the scheme-specific part of an sms: URI and the text goes in the
    // sms_body extra, both read by messaging apps.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + phone)).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        putExtra("exit_on_sent", true)

        body?.let {
            putExtra("sms_body", it)
        }
    }

    activityResultLauncher.launch(intent)
}


fun setExpiryText(context: Context, textView: TextView, expiryTimeMillis: Long) {


    // Both moments come from eo helpers; only their b() values decide expiry, and each later
    // branch is chosen from the same eo.k_2(now.a, expiry.a).a value.
    val expiry = eo.c_2(expiryTimeMillis, eo.i_2.e())
    val now = eo.c_2(eo.i_2.e())
    val isExpired = now.b() > expiry.b()

    // Orange is the default colour; the Expired branch and the under-12-hours branch override it.
    textView.setTextColor(ContextCompat.getColor(context, R.color.systemOrange))
    when {
        isExpired -> {
            textView.text = getAppString(R.string.Expired)
            textView.setTextColor(ContextCompat.getColor(context, R.color.secondaryLabel))
        }

        (eo.k_2(now.a, expiry.a).a / 86400000L) > 0 -> {
            val expiresInDays = eo.k_2(now.a, expiry.a).a / 86400000L
            textView.text = getAppString(R.string.Expires_in)
                .plus(" ")
                .plus(expiresInDays)
                .plus(" ")
                .plus(getAppString(R.string.Days))

        }

        (eo.k_2(now.a, expiry.a).a / 3600000L) > 0 -> {

            val expiresInHours = eo.k_2(now.a, expiry.a).a / 3600000L
            textView.text = getAppString(R.string.Expires_in)
                .plus(" ")
                .plus(expiresInHours)
                .plus(" ")
                .plus(getAppString(R.string.hours))
            if (expiresInHours < 12) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.systemRed))
            }
        }

        else -> {
            // Reached when the value is under one hour, so it shows truncated minutes; 59999 gives
            // 0 minutes.
            textView.text = getAppString(R.string.Expires_in)
                .plus(" ")
                .plus(eo.k_2(now.a, expiry.a).a / 60000L)
                .plus(" ")
                .plus(getAppString(R.string.minutes))
        }
    }

}

/**
 * Renders a millisecond timestamp as Yesterday, Today or Tomorrow using localized labels, leaving
 * other days to formatRelativeDay.
 */
fun Long.formatRelativeDate(): String =
    formatRelativeDay(
        this, getAppString(R.string.Yesterday),
        getAppString(R.string.Today),
        getAppString(R.string.Tomorrow)
    )

fun String.toLocale(): Locale {
    // Splits on underscore or hyphen; one or two parts keep only the language, so en_US becomes
    // Locale("en") and the region is dropped.
    val parts = split("_", "-")
    return when (parts.size) {
        1, 2 -> Locale(parts[0])
        // With three parts the middle part is passed as the variant and the last as the country,
        // so sr_Latn_RS yields language sr, country RS, variant Latn.
        3 -> Locale(parts[0], parts[2], parts[1])
        else -> Locale(this)
    }
}

fun VaptSyncService.requestRedirect(code: Int, redirectUri: String, callback: (Any?, Any?) -> Any?) {
    // Runs a RedirectTask on the shared background executor, so the callback is invoked from that
    // task rather than on the caller's thread.
    NetworkExecutors.background.execute(RedirectTask(code, 3, this, redirectUri, callback))
}


suspend fun postComProfileLocation(
    vAPTSync: VaptSyncService,
    location: PostComProfileLocationRequest?
): ApiResponse<PostComProfileLocationResponse> = vAPTSync.httpClient.post {
    url(vAPTSync.config.contactsBaseUrl + "/comprofile/location")
    contentType(ContentType.Application.Json)
    // The request object is serialized as JSON, and the typed ApiResponse is returned without any
    // status check.
    setBody(location)
}.body<ApiResponse<PostComProfileLocationResponse>>()

suspend fun sendContactMessage(vAPTSync: VaptSyncService, lastMessage: String, currentMessage: String) = run {
    val response = vAPTSync.httpClient.post(vAPTSync.config.contactsBaseUrl + "/contact/SendActivity") {
        contentType(ContentType.Application.Json)
        setBody(SendContactActivityRequestBody(lastMessage, Body(currentMessage)))
    }
    val apiResponse = try {
        // The body is parsed before the status is examined so that an error response can supply
        // its own message; any parse failure other than cancellation is recorded and replaced by a
        // generic localized error.
        response.body<ApiResponse<SendActivityResponse>>()
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working instead of turning it into an error
        // message.
        throw e
    } catch (e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        throw Throwable(getAppString(R.string.Something_went_wrong))
    }
    if (response.status.value in 400..599) {
        // Only server errors (500 to 599) send a Crashlytics report with status, URL, JSON request
        // text and raw response body; client errors just throw.
        if (response.status.value > 499) {
            val builder = StringBuilder("Status Code: \r\n")
            builder.append(response.status.value)
            builder.append("\r\nRequest Url: \r\n")
            builder.append(response.request.url)
            builder.append("\r\nRequest Body: \r\n")
            builder.append((response.request.content as? TextContent)?.text)
            builder.append("\r\nResponse Body: \r\n")
            builder.append(response.call.body<String>())
            FirebaseCrashlytics.getInstance().recordException(Throwable(builder.toString()))
        }
        // The server's message is preferred as the thrown text, falling back to the localized
        // generic error.
        throw Throwable(apiResponse.message ?: getAppString(R.string.Something_went_wrong))
    }
    (apiResponse.result as SendActivityResponse).activityId
}

suspend fun changeContactStatus(
    vAPTSync: VaptSyncService, lastMessage: String, currentMessage: String
) =
    vAPTSync.httpClient.post(vAPTSync.config.contactsBaseUrl + "/contact/ChangeStatus") {
        contentType(ContentType.Application.Json)
        // No status or parse error handling here, so a failing body conversion propagates to the
        // caller, and only the isSuccess flag is returned.
        setBody(ChangeStatusRequest(lastMessage, currentMessage))
    }.body<ModifyContactResponse>().isSuccess

suspend fun fetchMediaPage(filter: Int, vAPTSync: VaptSyncService, value: Long?): List<ManageableStory> {
    val response = vAPTSync.httpClient.get(vAPTSync.config.contactsBaseUrl + "/stories") {
        // The take parameter carries the page size; the timestamp is sent only for later pages,
        // formatted by formatTimestamp.
        parameter("take", filter.toString())
        if (value != null) {
            parameter("timestamp", formatTimestamp(value))
        }
    }
    val apiResponse = try {
        response.body<ApiResponse<List<ManageableStory>>>()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        throw Throwable(getAppString(R.string.Something_went_wrong))
    }
    if (response.status.value in 400..599) {
        if (response.status.value > 499) {
            val builder = StringBuilder("Status Code: \r\n")
            builder.append(response.status.value)
            builder.append("\r\nRequest Url: \r\n")
            builder.append(response.request.url)
            builder.append("\r\nRequest Body: \r\n")
            builder.append((response.request.content as? TextContent)?.text)
            builder.append("\r\nResponse Body: \r\n")
            builder.append(response.call.body<String>())
            FirebaseCrashlytics.getInstance().recordException(Throwable(builder.toString()))
        }
        throw Throwable(apiResponse.message ?: getAppString(R.string.Something_went_wrong))
    }
    val stories = apiResponse.result as List<ManageableStory>
    val acsDatabase = vAPTSync.vaptUserDatabase as AppDatabase
    // The first page (no timestamp) replaces the cached stories.
    acsDatabase.lock.withLock {
        // Holding the database lock serializes this write with other users of the same lock; the
        // last argument is true only for the first page.
        acsDatabase.storyFeedTable.syncStories(filter, value, stories, value == null)
    }
    return stories
}


@Suppress("UNCHECKED_CAST")
fun formatLenient(template: String, vararg args: Any?): String {
    // The vararg array is overwritten in place with each argument's string form, which lets the
    // loops append strings directly.
    val arguments = args as Array<Any?>
    for (i in arguments.indices) {
        arguments[i] = lenientToString(arguments[i])
    }

    // start substituting the arguments into the '%s' placeholders
    val builder = StringBuilder(template.length + 16 * arguments.size)
    var templateStart = 0
    var i = 0
    // Each argument replaces the next '%s' in order: formatLenient("%s and %s", 1) returns "1 and
    // %s", since unused placeholders stay literal.
    while (i < arguments.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(arguments[i++])
        templateStart = placeholderStart + 2
    }
    // Copies whatever template text follows the last substituted placeholder, or the whole
    // template when no placeholder was found.
    builder.append(template, templateStart, template.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < arguments.size) {
        // Surplus arguments are listed after the text: formatLenient("x=%s", 1, 2, 3) returns "x=1
        // [2, 3]".
        builder.append(" [")
        builder.append(arguments[i++])
        while (i < arguments.size) {
            builder.append(", ")
            builder.append(arguments[i++])
        }
        builder.append(']')
    }

    return builder.toString()
}



private fun lenientToString(o: Any?): String {
    try {
        // Kotlin's Any?.toString() returns "null" for a null argument, so only an Exception from a
        // real object's toString reaches the catch block.
        return o.toString()
    } catch (e: Exception) {
        // Default toString() behavior - see Object.toString()
        val objectToString = (o!!::class.java.name + '@' + Integer.toHexString(
            System.identityHashCode(
                o
            )
        ))

        // The failure is logged as a warning with its stack trace under the
        // com.google.common.base.Strings logger name.
        Logger.getLogger("com.google.common.base.Strings")
            .logp(
                Level.WARNING,
                "com.google.common.base.Strings",
                "lenientToString",
                "Exception during lenientFormat for $objectToString",
                e
            )
        // The placeholder names the object and the exception class, so the formatted message still
        // shows which argument failed.
        return "<$objectToString threw ${e::class.java.name}>"
    }
}
