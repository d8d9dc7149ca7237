package app.vellalix.codec

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.claims.SerializerHolder
import app.config.VaptSyncService
import app.datamodels.ActivityFeedItem
import app.datamodels.ApiResponse
import app.datamodels.BroadcastFilters
import app.datamodels.FilterType
import app.db.AppDatabase
import app.executor.DiscoveryConfig
import app.executor.MultipartBuilder
import app.apicalls.NewsFeedSharingPostBody
import app.apicalls.NewsFeedSharingResponseBody
import app.datamodels.MuteNotificationRequest
import app.datamodels.MuteNotificationResponse
import app.events.FollowUpsChangedEvent
import app.followups.FollowUp
import app.followups.FollowUpType
import app.helpers.AppUtils
import app.media.FollowUpUpdateLambda
import app.callbacks.ContactActionLambda
import app.shared.EventBus
import com.vellalix.FollowUpReceiver
import com.vellalix.R
import discovery.VaptDiscovery
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import lazy.NavProviderSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import models.UrisResponse
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * The app's shared helpers that the shrinker merged into one class: coroutine launching, the app
 * context and its resources, the date labels and pickers, follow-up reminders, and a few server
 * calls made through the session's client.
 */
object AbstractDecoder {

    /** BuildersKt.launch with its defaults as a bit mask: bit 1 keeps no context, bit 2 the default start. */
    @JvmStatic
    fun createCoroutineWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start],
        block,
    )

    @JvmStatic
    @JvmName("createCoroutineWithDefaults\$default")
    fun createCoroutineWithDefaultsMasked(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = createCoroutineWithDefaults(scope, context, start, block, defaults)

    @JvmStatic
    fun syncMessages(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = createCoroutineWithDefaults(scope, context, start, block, defaults)

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = createCoroutineWithDefaults(scope, context, start, block, defaults)

    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, CoroutineStart.DEFAULT, block)

    @JvmStatic
    fun getAppContext(): Context = app.AppContextHolder.context

    @JvmStatic
    fun appContext(): Context = getAppContext()

    @JvmStatic
    fun getAppString(resId: Int): String = getAppContext().getString(resId)

    @JvmStatic
    fun getString(resId: Int): String = getAppString(resId)

    @JvmStatic
    fun getAppColor(resId: Int): Int = ContextCompat.getColor(getAppContext(), resId)

    /** LazyKt.lazy (lazy.NavProviderSource fits each of the app's names for a lazy value). */
    @JvmStatic
    fun <T> createStrategy(mode: LazyThreadSafetyMode, initializer: () -> T): NavProviderSource<T> = NavProviderSource(mode, initializer)

    @JvmStatic
    fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): NavProviderSource<T> = NavProviderSource(mode, initializer)

    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): NavProviderSource<T> = NavProviderSource(mode, initializer)

    /** The same serializer made to accept null: BuiltinSerializersKt.nullable. */
    @JvmStatic
    fun <T : Any> nonNullSerializer(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    @JvmStatic
    fun <T> listSerializerOf(serializer: KSerializer<T>): KSerializer<List<T>> = ListSerializer(serializer)

    /** Dagger's check on a value a module provides. */
    @JvmStatic
    fun <T> checkProvidedNotNull(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    /** CoroutineContext.plus for an element that overrides plus: the other elements are folded onto it. */
    @JvmStatic
    fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) element
        else context.fold(element as CoroutineContext) { acc, added -> added + acc.minusKey(added.key) }

    /** Adds the header only when there is a value: ktor's HttpMessageBuilder.header. */
    @JvmStatic
    fun appendHeaderIfPresent(builder: HttpMessageBuilder, name: String, value: Any?) = builder.header(name, value)

    /** Installs bearer authentication with the given configuration. */
    @JvmStatic
    fun installAuthConfig(auth: AuthConfig, configure: BearerAuthConfig.() -> Unit) = auth.bearer(configure)

    /** A ktor client on the OkHttp engine, set up by the given block. */
    @JvmStatic
    fun buildJsonClient(configure: HttpClientConfig<*>.() -> Unit): HttpClient = HttpClient(OkHttp) { configure() }

    /** ISO-8601 UTC text of a time in milliseconds: the form the server's timestamps take. */
    @JvmStatic
    fun formatTimestamp(millis: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis))
    }

    /**
     * A time as "<day label>, <time>" when it falls yesterday, today or tomorrow (the labels come
     * localized from the caller), else as the local medium date and short time.
     */
    @JvmStatic
    fun formatRelativeDate(time: Long, yesterday: String, today: String, tomorrow: String): String {
        val day = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        val dayDiff = dayIndex(day) - dayIndex(now)
        val clock = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(time))
        return when {
            dayDiff == -1L -> "$yesterday, $clock"
            dayDiff == 0L -> "$today, $clock"
            dayDiff == 1L -> "$tomorrow, $clock"
            else -> DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(time))
        }
    }

    @JvmStatic
    fun formatRelativeDate2(time: Long, yesterday: String, today: String, tomorrow: String): String =
        formatRelativeDate(time, yesterday, today, tomorrow)

    private fun dayIndex(calendar: Calendar): Long =
        (calendar.timeInMillis + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 86_400_000L

    /** A date picker, then a time picker, starting at the given time (now when null); the picked time goes to the callback. */
    @JvmStatic
    fun showDatePickerDialog(context: Context, initial: Long?, onPicked: (Long) -> Unit) {
        val calendar = Calendar.getInstance()
        if (initial != null) calendar.timeInMillis = initial
        DatePickerDialog(context, { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            TimePickerDialog(context, { _, hourOfDay, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                onPicked(calendar.timeInMillis)
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                android.text.format.DateFormat.is24HourFormat(context)).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    @JvmStatic
    fun showDatePicker(context: Context, initial: Long?, onPicked: (Long) -> Unit) =
        showDatePickerDialog(context, initial, onPicked)

    /** Lets the user pick the reminder time, then schedules the follow-up for it. */
    @JvmStatic
    fun showFollowUpDatePicker(
        context: Context,
        vapt: VaptSyncService,
        id: String,
        name: String,
        timestamp: Long?,
        type: FollowUpType,
        completion: Function0<*>,
    ) = showDatePickerDialog(context, timestamp, ContactActionLambda(context, vapt, id, name, type, completion, 3) as (Long) -> Unit)

    /** The options for an existing follow-up: change its time (0) or delete it (1). */
    @JvmStatic
    fun showChangeDeleteDialog(
        time: Long,
        context: Context,
        vapt: VaptSyncService,
        type: FollowUpType,
        id: String,
        name: String,
        completion: () -> Unit,
    ) {
        val choice = FollowUpUpdateLambda(time, context, vapt, type, id, name, completion)
        AlertDialog.Builder(context)
            .setTitle(R.string.FollowUp_title)
            .setItems(arrayOf<CharSequence>(context.getString(R.string.FollowUp_change), context.getString(R.string.FollowUp_delete)),
                DialogInterface.OnClickListener { _, which -> choice.invoke(which) })
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Stores the follow-up for the contact (one per contact), sets its reminder alarm, tells the
     * listeners and calls back.
     */
    @JvmStatic
    fun scheduleNotificationFollowUp(
        time: Long,
        context: Context,
        vapt: VaptSyncService,
        type: FollowUpType,
        id: String,
        name: String,
        completion: () -> Unit,
    ) {
        vapt.getFollowup(id)?.let { cancelFollowUpAlarm(context, it) }
        val followUp = FollowUp(id, id.hashCode(), name, name, time, type)
        val database = vapt.vaptUserDatabase as AppDatabase
        database.lock.withLock {
            database.getDatabase().delete("followups", "contactId = ?", arrayOf(id))
            database.followupsTable.saveFollowup(followUp)
        }
        scheduleFollowUpAlarm(context, followUp)
        EventBus.getDefault().post(FollowUpsChangedEvent())
        completion()
    }

    private fun followUpAlarmIntent(context: Context, followUp: FollowUp): PendingIntent {
        val intent = Intent(context, FollowUpReceiver::class.java)
        intent.putExtra("KeyFollowUpJson", SerializerHolder.clientSerializer.encodeToString(FollowUp.serializer(), followUp))
        return PendingIntent.getBroadcast(
            context, followUp.id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /** Sets the alarm that FollowUpReceiver turns into the reminder notification. */
    @JvmStatic
    fun scheduleFollowUpAlarm(context: Context, followUp: FollowUp) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, followUp.time, followUpAlarmIntent(context, followUp))
    }

    @JvmStatic
    fun cancelFollowUpAlarm(context: Context, followUp: FollowUp) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(followUpAlarmIntent(context, followUp))
    }

    /** The filters of the given type that stand under a filter's groups. */
    @JvmStatic
    fun filterFilterGroups(filter: ActivityFeedItem, type: FilterType, filters: BroadcastFilters): ArrayList<ActivityFeedItem> {
        val result = ArrayList<ActivityFeedItem>()
        for (group in filter.entries) {
            if (group.groupId == type) result.addAll(AppUtils.filterBroadcasts(group, filters))
        }
        return result
    }

    /** The discovery document the session loaded: the server's endpoint URLs. */
    @JvmStatic
    fun discovery(vapt: VaptSyncService): VaptDiscovery = (vapt.router as DiscoveryConfig).discovery

    /**
     * Sends a request through the session's client and unwraps the app's {result, errors, isSuccess,
     * error} reply, as the sync repositories do: a reply that doesn't decode, or a 4xx/5xx status,
     * throws with the server's message or the generic one; 5xx replies are reported with the
     * request and the response.
     */
    suspend inline fun <reified T> callApi(vapt: VaptSyncService, crossinline build: HttpRequestBuilder.() -> Unit): ApiResponse<T> {
        // build(this): a bare build() would be HttpRequestBuilder.build(), and the caller's block would never run
        val response = vapt.httpClient.request { build(this) }
        val reply = try {
            response.body<ApiResponse<T>>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            reporting.ErrorReporter.instance().report(e)
            throw Throwable(getAppString(R.string.Something_went_wrong))
        }
        checkReply(response, reply.error)
        return reply
    }

    suspend fun checkReply(response: HttpResponse, error: String?) {
        val status = response.status.value
        if (status in 400..599) {
            if (status > 499) {
                val report = StringBuilder("Status Code: \r\n")
                report.append(status)
                report.append("\r\nRequest Url: \r\n")
                report.append(response.request.url)
                report.append("\r\nRequest Body: \r\n")
                report.append((response.request.content as? TextContent)?.text)
                report.append("\r\nResponse Body: \r\n")
                report.append(response.body<String>())
                reporting.ErrorReporter.instance().report(Throwable(report.toString()))
            }
            throw Throwable(error ?: getAppString(R.string.Something_went_wrong))
        }
    }

    /** Turns off sharing of one of the user's broadcasts. */
    @JvmStatic
    suspend fun sendContactCheck(vapt: VaptSyncService, messageId: String): Boolean =
        callApi<NewsFeedSharingResponseBody>(vapt) {
            method = HttpMethod.Post
            url(discovery(vapt).chat.v1.disableSharing)
            contentType(ContentType.Application.Json)
            setBody(NewsFeedSharingPostBody(messageId))
        }.isSuccess

    /**
     * A page of the published stories that have started (the admin's live tab), older than
     * [timestamp] (the newest when null); stored for the tab, the first page in place of the old.
     */
    @JvmStatic
    suspend fun fetchContactsSince(take: Int, vapt: VaptSyncService, timestamp: Long?): List<app.datamodels.ManageableStory> {
        val stories = callApi<List<app.datamodels.ManageableStory>>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/stories/live")
            parameter("take", take.toString())
            if (timestamp != null) parameter("timestamp", formatTimestamp(timestamp))
        }.result as List<app.datamodels.ManageableStory>
        val database = vapt.vaptUserDatabase as AppDatabase
        database.lock.withLock { database.manageableStoriesTable.saveStartedStories(take, timestamp, stories, timestamp == null) }
        return stories
    }

    /** Turns system alerts back on. */
    @JvmStatic
    suspend fun fetchSecondaryFlag(vapt: VaptSyncService): Boolean =
        callApi<MuteNotificationResponse>(vapt) {
            method = HttpMethod.Post
            url(discovery(vapt).chat.v1.unmuteSystemAlerts)
            contentType(ContentType.Application.Json)
            setBody(MuteNotificationRequest())
        }.isSuccess

    /** Uploads the builder's files as one multipart form; the reply lists the stored files' URIs. */
    @JvmStatic
    suspend fun uploadMultipart(vapt: VaptSyncService, url: String, files: MultipartBuilder): UrisResponse {
        val form = formData {
            for ((index, part) in files.parts.withIndex()) {
                part as app.executor.MultipartPart
                val fileName = part.file?.name ?: "file$index"
                val headers = Headers.build {
                    append(HttpHeaders.ContentType, part.mimeType ?: "application/octet-stream")
                    append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                }
                append("file$index", part.data ?: part.file.readBytes(), headers)
            }
        }
        val response = vapt.httpClient.submitFormWithBinaryData(url, form)
        val reply = try {
            response.body<ApiResponse<UrisResponse>>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            reporting.ErrorReporter.instance().report(e)
            throw Throwable(getAppString(R.string.Something_went_wrong))
        }
        checkReply(response, reply.error)
        return reply.result as UrisResponse
    }
}

fun getAppString(resId: Int): String = AbstractDecoder.getAppString(resId)

/** The time's text as the server takes it: see AbstractDecoder.formatTimestamp. */
fun Long.asString(): String = AbstractDecoder.formatTimestamp(this)

/** Launches the block in the scope on the given context: AbstractDecoder.launch. */
fun kotlinx.coroutines.CoroutineScope.launch(context: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): Job =
    AbstractDecoder.launch(this, context, block)
