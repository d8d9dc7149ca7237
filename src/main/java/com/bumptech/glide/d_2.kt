/*
 * Gathers static helpers that call endpoints under the configured contacts base URL, cache some
 * results in the user database, and style an activity's system bars and snackbars. Most network
 * methods take the same path: build a GET or POST request, execute it, decode the body as
 * ApiResponse, turn a 400–599 status into a thrown Throwable, then unwrap the data. Responses of
 * 500 or more are also reported with a log of the request and response. A reads the cache key 20
 * that H writes, so A returns an empty list until H has succeeded at least once.
 */
@file:OptIn(ExperimentalStdlibApi::class, io.ktor.utils.io.InternalAPI::class)

package com.bumptech.glide

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.google.android.material.datepicker.f_2
import com.google.android.material.snackbar.SnackbarContentLayout
import com.vellalix.R
import api.ApiClient
import api.RequestBlocks
import app.apicalls.RescheduleMessageRequest
import app.apicalls.RescheduleMessageResponse
import apputils.AppUtils
import app.results.ApiResult as CacheEntry
import io.ktor.client.call.HttpClientCall
import codecs.Codecs
import androidx.core.content.ContextCompat
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import database.UserDatabase
import datamodels.ApiResponse
import app.datamodels.CommunityLevel as ItemEntry
import app.datamodels.CommunityLevelOptions as ItemsResponse
import app.datamodels.HighlightMeta as PageItem
import app.datamodels.WebsitesResult as ReferralInfo
import app.datamodels.LinkInfo as ScheduleEntry
import app.datamodels.AdBannerGroup as ScheduleRequest
import app.datamodels.AdBannerEditPostBody as ScheduleRequestBody
import app.datamodels.ManageableStory as TimedItem
import location.LocationState as DetailsResponse
import io.ktor.http.contentType
import io.ktor.client.request.get
import io.ktor.http.HttpMethod
import io.ktor.http.ContentType
import httplog.HttpLog
import org.json.JSONArray
import models.AdBannerListResponse as PagedItems
import persistence.UserDatabaseImpl
import app.feed.items.BroadcastMessageItem as ProductItem
import broadcast.BroadcastMessage as ProductInfo
import reporting.ErrorReporter
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import callbacks.Router
import datamodels.samples.BlitzLinkOptionPostBody as BlitzLinkOptionRequest
import datamodels.samples.BlitzLinkOptionResponse
import serialization.JsonProvider
import com.google.android.material.snackbar.Snackbar as BarMessage
import storage.CacheAccess
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.request.url
import java.net.URL
import java.util.Locale
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException
import api.getHttpClient
import api.getRouter
import api.getUserDatabase
import broadcast.BroadcastMessage
import datamodels.message
import datamodels.payload
import datamodels.requireData
import ext.setBodyType
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

abstract class d_2 {

    /**
     * Ignores kind and stores nothing.
     */
    constructor(kind: Int) {
    }

    /**
     * Ignores source and stores nothing.
     */
    constructor(source: Any?) {
    }

    companion object {

        /**
         * Returns the list that H last cached under key 20, decoded with the PageItem serializer.
         * It makes no network call.
         */
        @JvmStatic
        suspend fun A(client: ApiClient): List<PageItem> {
            // The read can yield null, for example when nothing is stored yet. The elvis below
            // turns that into an empty list, so callers never get null.
            val list = CacheAccess.read(client.getUserDatabase(), Codecs.wrap(PageItem.Companion.serializer()), 20) as List<PageItem>?
            return list ?: emptyList()
        }

        /**
         * Fetches the user's location details with a GET and returns them without caching.
         */
        @JvmStatic
        suspend fun B(client: ApiClient): DetailsResponse {
            val httpClient = client.getHttpClient()
            val router = client.getRouter() as Router
            val builder = RequestBuilder()
            builder.url(client.config.contactsBaseUrl + "/user/location")
            // Nothing is sent until execute runs, so the URL and any parameters must be set on the
            // builder before this line.
            val response = f_2.r(builder, HttpMethod.Get, builder, httpClient).execute()
            val apiResponse: ApiResponse<DetailsResponse>
            // The body is decoded before the status is checked. An error response whose body does
            // not fit ApiResponse therefore ends in the generic message below, not the server's
            // message.
            try {
                val responseType = typeOf<ApiResponse<DetailsResponse>>()
                apiResponse = response.call.body(
                    TypeInfo(ApiResponse::class, responseType)
                ) as ApiResponse<DetailsResponse>
            } catch (e: CancellationException) {
                // Cancellation is rethrown unchanged so that coroutine cancellation reaches the
                // caller instead of being reported and replaced.
                throw e
            } catch (e: Throwable) {
                // Any other decoding failure is reported, then hidden behind a localized generic
                // message. The original exception is not attached to the thrown Throwable.
                ErrorReporter.get().report(e)
                throw Throwable(AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val statusCode = response.status.value
            // Only 4xx and 5xx codes are failures here. A 3xx or any other status falls through to
            // requireData.
            if (statusCode in 400..599) {
                // The detailed report is built only for server errors. For example, a 404 throws
                // without reporting, while a 503 is reported first and then thrown.
                if (response.status.value > 499) {
                    val log = StringBuilder("Status Code: \r\n")
                    // Writes the status and request URL into log. The request body it returns is
                    // logged only when it is TextContent; any other body type is logged as null.
                    val requestBody = HttpLog.appendRequestInfo(
                        log, response.status.value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val call: HttpClientCall = f_2.y(log, (requestBody as? TextContent)?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    // Reads the raw response body as text so it can be appended to the report
                    // after the decoded ApiResponse.
                    val responseBody = call.body(TypeInfo(String::class, textType)) as String
                    log.append(responseBody)
                    ErrorReporter.get().report(Throwable(log.toString()))
                }
                // Prefers the server's message. When that is null, it falls back to the same
                // generic string used for decode failures.
                throw Throwable(apiResponse.message ?: AppUtils.getAppString(R.string.Something_went_wrong))
            }
            return apiResponse.requireData()
        }

        /**
         * Fetches the community level options, caches them under key 18, and returns them.
         */
        @JvmStatic
        suspend fun C(client: ApiClient): List<ItemEntry> {
            val httpClient = client.getHttpClient()
            val router = client.getRouter() as Router
            val builder = RequestBuilder()
            builder.url(client.config.contactsBaseUrl + "/community/levels")
            val response = f_2.r(builder, HttpMethod.Get, builder, httpClient).execute()
            val apiResponse: ApiResponse<ItemsResponse>
            try {
                val responseType = typeOf<ApiResponse<ItemsResponse>>()
                apiResponse = response.call.body(
                    TypeInfo(ApiResponse::class, responseType)
                ) as ApiResponse<ItemsResponse>
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.get().report(e)
                throw Throwable(AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val statusCode = response.status.value
            if (statusCode in 400..599) {
                if (response.status.value > 499) {
                    val log = StringBuilder("Status Code: \r\n")
                    val requestBody = HttpLog.appendRequestInfo(
                        log, response.status.value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val call: HttpClientCall = f_2.y(log, (requestBody as? TextContent)?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    val responseBody = call.body(TypeInfo(String::class, textType)) as String
                    log.append(responseBody)
                    ErrorReporter.get().report(Throwable(log.toString()))
                }
                throw Throwable(apiResponse.message ?: AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val itemsResponse = apiResponse.requireData()
            val database: UserDatabase = client.getUserDatabase()
            // The cache write happens before the return, so a failing write stops the method from
            // returning the list.
            CacheAccess.write(database, itemsResponse.options as List<ItemEntry>, Codecs.wrap(ItemEntry.serializer()), 18)
            return itemsResponse.options as List<ItemEntry>
        }

        /**
         * Fetches one page of items. It always sends Client=Mobile and take, and adds a timestamp
         * only when one is given.
         */
        @JvmStatic
        suspend fun F(take: Int, client: ApiClient, timestamp: Long?): PagedItems {
            val httpClient = client.getHttpClient()
            val url = client.config.contactsBaseUrl + "/tordelix"
            val builder = RequestBuilder()
            builder.url(url)
            AppUtils.addParameter(builder, "Client", "Mobile")
            AppUtils.addParameter(builder, "Take", take.toString())
            if (timestamp != null) {
                // The cursor is shifted one unit earlier before formatting. For example, timestamp
                // 1000 is sent as the formatted value of 999. I, by contrast, sends its timestamp
                // unchanged.
                AppUtils.addParameter(builder, "Timestamp", AppUtils.formatTimestamp(timestamp - 1L))
            }
            val response = f_2.r(builder, HttpMethod.Get, builder, httpClient).execute()
            val apiResponse: ApiResponse<PagedItems>
            try {
                val responseType = typeOf<ApiResponse<PagedItems>>()
                apiResponse = response.call.body(
                    TypeInfo(ApiResponse::class, responseType)
                ) as ApiResponse<PagedItems>
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.get().report(e)
                throw Throwable(AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val statusCode = response.status.value
            if (statusCode in 400..599) {
                if (response.status.value > 499) {
                    val log = StringBuilder("Status Code: \r\n")
                    val requestBody = HttpLog.appendRequestInfo(
                        log, response.status.value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val call: HttpClientCall = f_2.y(log, (requestBody as? TextContent)?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    val responseBody = call.body(TypeInfo(String::class, textType)) as String
                    log.append(responseBody)
                    ErrorReporter.get().report(Throwable(log.toString()))
                }
                throw Throwable(apiResponse.message ?: AppUtils.getAppString(R.string.Something_went_wrong))
            }
            return apiResponse.requireData()
        }

        /**
         * Fetches the websites result for a referrer code and stores it as serialized JSON under
         * key 14.
         */
        @JvmStatic
        suspend fun G(client: ApiClient, referrerCode: String?): ReferralInfo {
            val httpClient = client.getHttpClient()
            val router = client.getRouter() as Router
            val builder = RequestBuilder()
            builder.url(client.config.contactsBaseUrl + "/websites")
            // referrerCode may be null; how a null parameter is sent depends on
            // AppUtils.addParameter.
            AppUtils.addParameter(builder, "referrerCode", referrerCode)
            val response = f_2.r(builder, HttpMethod.Get, builder, httpClient).execute()
            val apiResponse: ApiResponse<ReferralInfo>
            try {
                val responseType = typeOf<ApiResponse<ReferralInfo>>()
                apiResponse = response.call.body(
                    TypeInfo(ApiResponse::class, responseType)
                ) as ApiResponse<ReferralInfo>
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.get().report(e)
                throw Throwable(AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val statusCode = response.status.value
            if (statusCode in 400..599) {
                if (response.status.value > 499) {
                    val log = StringBuilder("Status Code: \r\n")
                    val requestBody = HttpLog.appendRequestInfo(
                        log, response.status.value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val call: HttpClientCall = f_2.y(log, (requestBody as? TextContent)?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    val responseBody = call.body(TypeInfo(String::class, textType)) as String
                    log.append(responseBody)
                    ErrorReporter.get().report(Throwable(log.toString()))
                }
                throw Throwable(apiResponse.message ?: AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val referral = apiResponse.requireData()
            val database = client.getUserDatabase()
            // The entry holds the result re-encoded with the shared JsonProvider instance. The
            // write requires the database to be a UserDatabaseImpl; any other implementation fails
            // the cast.
            val entry = CacheEntry(0L, 14, JsonProvider.json.encodeToString(ReferralInfo.Companion.serializer(), referral))
            (database as UserDatabaseImpl).saveApiResult(entry)
            return referral
        }

        /**
         * Fetches the full list that A later reads, and replaces the key-20 cache with it.
         */
        @JvmStatic
        suspend fun H(client: ApiClient): List<PageItem> {
            val httpClient = client.getHttpClient()
            val router = client.getRouter() as Router
            val url = URL(client.config.contactsBaseUrl + "/radars")
            // Unlike the other GETs, this uses the ktor get extension with
            // RequestBlocks.plainRequest instead of a separately built request.
            val response = httpClient.get(url, RequestBlocks.plainRequest)
            val apiResponse: ApiResponse<List<PageItem>>
            try {
                val responseType = typeOf<ApiResponse<List<PageItem>>>()
                apiResponse = response.call.body(
                    TypeInfo(ApiResponse::class, responseType)
                ) as ApiResponse<List<PageItem>>
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.get().report(e)
                throw Throwable(AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val statusCode = response.status.value
            if (statusCode in 400..599) {
                if (response.status.value > 499) {
                    val log = StringBuilder("Status Code: \r\n")
                    val requestBody = HttpLog.appendRequestInfo(
                        log, response.status.value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val call: HttpClientCall = f_2.y(log, (requestBody as? TextContent)?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    val responseBody = call.body(TypeInfo(String::class, textType)) as String
                    log.append(responseBody)
                    ErrorReporter.get().report(Throwable(log.toString()))
                }
                throw Throwable(apiResponse.message ?: AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val list = apiResponse.requireData()
            CacheAccess.write(client.getUserDatabase(), list, Codecs.wrap(PageItem.Companion.serializer()), 20)
            return list
        }

        /**
         * Fetches one page of draft stories and saves it through the manageable stories table
         * while holding the database lock.
         */
        @JvmStatic
        suspend fun I(take: Int, client: ApiClient, timestamp: Long?): List<TimedItem> {
            val httpClient = client.getHttpClient()
            val builder: RequestBuilder =
                f_2.q(client.config.contactsBaseUrl + "/stories/drafts")
            AppUtils.addParameter(builder, "take", take.toString())
            if (timestamp != null) {
                // Parameter names here are lowercase (take, timestamp), unlike F's Take and
                // Timestamp.
                AppUtils.addParameter(builder, "timestamp", AppUtils.formatTimestamp(timestamp))
            }
            val response = f_2.r(builder, HttpMethod.Get, builder, httpClient).execute()
            val apiResponse: ApiResponse<List<TimedItem>>
            try {
                val responseType = typeOf<ApiResponse<List<TimedItem>>>()
                apiResponse = response.call.body(
                    TypeInfo(ApiResponse::class, responseType)
                ) as ApiResponse<List<TimedItem>>
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.get().report(e)
                throw Throwable(AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val statusCode = response.status.value
            if (statusCode in 400..599) {
                if (response.status.value > 499) {
                    val log = StringBuilder("Status Code: \r\n")
                    val requestBody = HttpLog.appendRequestInfo(
                        log, response.status.value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val call: HttpClientCall = f_2.y(log, (requestBody as? TextContent)?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    val responseBody = call.body(TypeInfo(String::class, textType)) as String
                    log.append(responseBody)
                    ErrorReporter.get().report(Throwable(log.toString()))
                }
                throw Throwable(apiResponse.message ?: AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val list = apiResponse.requireData()
            val database = client.getUserDatabase()
            // A call without a timestamp is treated as the first page. For example, I(10, client,
            // null) passes isFirstPage=true, and any non-null timestamp passes false.
            var isFirstPage = true
            if (timestamp != null) {
                isFirstPage = false
            }
            val databaseImpl = database as UserDatabaseImpl
            val lock = databaseImpl.lock
            // The lock is taken only around the table write, not around the network call, so other
            // threads are not blocked while the request is in flight.
            lock.lock()
            try {
                databaseImpl.manageableStoriesTable.saveStories(take, timestamp, list, isFirstPage)
            } finally {
                lock.unlock()
            }
            return list
        }

        /**
         * Asks for at most two scheduled broadcasts relative to the given timestamp and returns
         * the decoded list, typed as Any?.
         */
        @JvmStatic
        suspend fun J(client: ApiClient, timestamp: Long): Any? {
            val httpClient = client.getHttpClient()
            val router = client.getRouter() as Router
            val builder = RequestBuilder()
            builder.url(client.config.contactsBaseUrl + "/broadcasts/scheduled")
            // The page size is fixed at 2 and cannot be changed by the caller.
            AppUtils.addParameter(builder, "take", "2")
            AppUtils.addParameter(builder, "timestamp", AppUtils.formatTimestamp(timestamp))
            val response = f_2.r(builder, HttpMethod.Get, builder, httpClient).execute()
            val apiResponse: ApiResponse<List<BroadcastMessage>>
            try {
                val responseType = typeOf<ApiResponse<List<BroadcastMessage>>>()
                apiResponse = response.call.body(
                    TypeInfo(ApiResponse::class, responseType)
                ) as ApiResponse<List<BroadcastMessage>>
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.get().report(e)
                throw Throwable(AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val statusCode = response.status.value
            if (statusCode in 400..599) {
                if (response.status.value > 499) {
                    val log = StringBuilder("Status Code: \r\n")
                    val requestBody = HttpLog.appendRequestInfo(
                        log, response.status.value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val call: HttpClientCall = f_2.y(log, (requestBody as? TextContent)?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    val responseBody = call.body(TypeInfo(String::class, textType)) as String
                    log.append(responseBody)
                    ErrorReporter.get().report(Throwable(log.toString()))
                }
                throw Throwable(apiResponse.message ?: AppUtils.getAppString(R.string.Something_went_wrong))
            }
            return apiResponse.requireData()
        }

        /**
         * Parses a BCP 47 language tag. For example, "en-US" gives language en and country US.
         */
        @JvmStatic
        fun K(languageTag: String): Locale {
            val locale = Locale.forLanguageTag(languageTag)
            return locale
        }

        /**
         * Posts a reschedule request with the message id and formatted timestamp, and returns the
         * response's isSuccess flag.
         */
        @JvmStatic
        suspend fun T(client: ApiClient, messageId: String, timestamp: Long): Boolean {
            val body = RescheduleMessageRequest(messageId, AppUtils.formatTimestamp(timestamp))
            val httpClient = client.getHttpClient()
            val router = client.getRouter() as Router
            val url = client.config.contactsBaseUrl + "/broadcasts/reschedule"
            val builder = RequestBuilder()
            builder.url(url)
            builder.contentType(ContentType.Application.Json)
            val bodyType: TypeInfo?
            if ((body as Any) is OutgoingContent) {
                builder.body = body
                bodyType = null
            } else {
                builder.body = body
                val requestType = typeOf<RescheduleMessageRequest>()
                bodyType = TypeInfo(RescheduleMessageRequest::class, requestType)
            }
            builder.setBodyType(bodyType)
            val response = f_2.r(builder, HttpMethod.Post, builder, httpClient).execute()
            val responseType = typeOf<ApiResponse<RescheduleMessageResponse>>()
            // This method has no try/catch and no status check. A decode failure or a non-JSON
            // error body propagates as the client's own exception, unreported.
            val apiResponse = response.call.body(
                TypeInfo(ApiResponse::class, responseType)
            ) as ApiResponse<RescheduleMessageResponse>
            return apiResponse.isSuccess
        }

        /**
         * Posts two strings and an index as a blitz-link option, and returns the response's
         * isSuccess.
         */
        @JvmStatic
        suspend fun V(client: ApiClient, firstValue: String, secondValue: String, index: Int): Boolean {
            val httpClient = client.getHttpClient()
            val router = client.getRouter() as Router
            val builder = RequestBuilder()
            builder.url(client.config.contactsBaseUrl + "/samples/blitz-link")
            builder.contentType(ContentType.Application.Json)
            // The index is sent as its decimal string; for example, 3 becomes "3".
            val body = BlitzLinkOptionRequest(firstValue, secondValue, index.toString())
            val bodyType: TypeInfo?
            if ((body as Any) is OutgoingContent) {
                builder.body = body
                bodyType = null
            } else {
                builder.body = body
                val requestType = typeOf<BlitzLinkOptionRequest>()
                bodyType = TypeInfo(BlitzLinkOptionRequest::class, requestType)
            }
            builder.setBodyType(bodyType)
            val response = f_2.r(builder, HttpMethod.Post, builder, httpClient).execute()
            // The response is decoded directly as BlitzLinkOptionResponse, not wrapped in
            // ApiResponse. As in T, failures propagate unreported.
            val responseType = typeOf<BlitzLinkOptionResponse>()
            val result = response.call.body(
                TypeInfo(BlitzLinkOptionResponse::class, responseType)
            ) as BlitzLinkOptionResponse
            return result.isSuccess
        }

        /**
         * On API 26 and above, this clears every system UI visibility flag and sets the navigation
         * bar colour from the resource. Below 26 it does nothing.
         */
        @JvmStatic
        fun W(activity: Activity, colorRes: Int) {
            if (Build.VERSION.SDK_INT >= 26) {
                // Setting 0 also removes flags set elsewhere, for example a light status bar set
                // by a0.
                activity.window.decorView.systemUiVisibility = 0
                activity.window.navigationBarColor = ContextCompat.getColor(activity, colorRes)
            }
        }

        /**
         * Sets the navigation bar colour, choosing the icon style from the night-mode bits of
         * uiMode.
         */
        @JvmStatic
        fun X(activity: Activity, colorRes: Int) {
            // uiMode masked with 0x30 and compared with 32 is the platform's night-mode-yes check,
            // so this branch runs in dark mode and defers to W.
            if ((activity.resources.configuration.uiMode and 0x30) == 32) {
                W(activity, colorRes)
            } else if (Build.VERSION.SDK_INT >= 26) {
                // ORs in 0x10 instead of overwriting, so flags already set, such as a light status
                // bar, are kept.
                activity.window.decorView.systemUiVisibility =
                    activity.window.decorView.systemUiVisibility or 0x10
                activity.window.navigationBarColor = ContextCompat.getColor(activity, colorRes)
            }
        }

        /**
         * Picks Z in night mode and a0 otherwise, using the same uiMode test as X. Both apply the
         * colour only on API 23 and above.
         */
        @JvmStatic
        fun Y(activity: Activity, colorRes: Int) {
            if ((activity.resources.configuration.uiMode and 0x30) == 32) {
                Z(activity, colorRes)
            } else {
                a0(activity, colorRes)
            }
        }

        /**
         * In night mode, sets the status bar colour and clears every visibility flag, which drops
         * any light-bar flags.
         */
        @JvmStatic
        fun Z(activity: Activity, colorRes: Int) {
            if (Build.VERSION.SDK_INT >= 23) {
                // Int.MIN_VALUE is the top bit, the window flag that must be added for the status
                // bar colour below to be drawn.
                activity.window.addFlags(Int.MIN_VALUE)
                activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
                activity.window.decorView.systemUiVisibility = 0
            }
        }

        /**
         * In day mode, sets the status bar colour and ORs in 0x2000 on top of the existing
         * visibility flags.
         */
        @JvmStatic
        fun a0(activity: Activity, colorRes: Int) {
            if (Build.VERSION.SDK_INT >= 23) {
                activity.window.addFlags(Int.MIN_VALUE)
                activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
                activity.window.decorView.systemUiVisibility =
                    activity.window.decorView.systemUiVisibility or 0x2000
            }
        }

        /**
         * Shows a snackbar in the activity's snack_bar_coordinator_layout. If the activity has no
         * such view, it does nothing.
         */
        @JvmStatic
        fun b0(
            activity: Activity,
            message: String?,
            actionText: String?,
            duration: Int,
            onClickListener: View.OnClickListener?,
        ) {
            if (activity.findViewById<View>(R.id.snack_bar_coordinator_layout) != null) {
                val snackbar = BarMessage.make(
                    activity.findViewById(R.id.snack_bar_coordinator_layout),
                    message.toString(),
                    duration
                )
                // Branding is applied only when there is an action. A snackbar without an action
                // keeps the default action colour and background.
                if (actionText != null) {
                    snackbar.setAction(actionText, onClickListener)
                    val colorInt = ContextCompat.getColor(activity, R.color.main_brand_color)
                    val snackbarView = snackbar.view
                    ((snackbarView as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(colorInt)
                    snackbarView.setBackgroundColor(ContextCompat.getColor(activity, R.color.systemGray3))
                }
                snackbar.show()
            }
        }

        /**
         * Posts a schedule request with its id, formatted start time, optional formatted expiry
         * and banner list, and returns the unwrapped Boolean. It handles errors the same way as B.
         */
        @JvmStatic
        suspend fun f0(client: ApiClient, request: ScheduleRequest): Boolean {
            val httpClient = client.getHttpClient()
            val builder: RequestBuilder =
                f_2.q(client.config.contactsBaseUrl + "/tordelix/schedule")
            builder.contentType(ContentType.Application.Json)
            val jsonArray = JSONArray()
            val entries = request.banners
            for (entry in entries) {
                val json = JsonProvider.json
                jsonArray.put(json.encodeToString(ScheduleEntry.Companion.serializer(), entry))
            }
            val entryList = entries.toList()
            val timestampText = AppUtils.formatTimestamp(request.timestamp)
            val endTimestamp = request.expiry
            // A null expiry is sent as null, not formatted. For example, an expiry of 500 becomes
            // its formatted text, while null stays null.
            val endTimestampText = if (endTimestamp != null) AppUtils.formatTimestamp(endTimestamp) else null
            val id = request.id
            val body = ScheduleRequestBody(id, timestampText, endTimestampText, entryList)
            if ((body as Any) is OutgoingContent) {
                builder.body = body
                builder.setBodyType(null)
            } else {
                builder.body = body
                val requestType = typeOf<ScheduleRequestBody>()
                // Passes the Java type, class and Kotlin type of the body to f_2.C together with
                // the builder.
                f_2.C(requestType.javaType, ScheduleRequestBody::class, requestType, builder)
            }
            val response = f_2.r(builder, HttpMethod.Post, builder, httpClient).execute()
            val apiResponse: ApiResponse<Boolean>
            try {
                val responseType = typeOf<ApiResponse<Boolean>>()
                apiResponse = response.call.body(
                    TypeInfo(ApiResponse::class, responseType)
                ) as ApiResponse<Boolean>
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.get().report(e)
                val message = AppUtils.getAppString(R.string.Something_went_wrong)
                throw Throwable(message)
            }
            val statusCode = response.status.value
            if (statusCode in 400..599) {
                if (response.status.value > 499) {
                    val log = StringBuilder("Status Code: \r\n")
                    val requestBody = HttpLog.appendRequestInfo(
                        log, response.status.value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val call: HttpClientCall = f_2.y(log, (requestBody as? TextContent)?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    val responseBody = call.body(TypeInfo(String::class, textType)) as String
                    log.append(responseBody)
                    val reporter = ErrorReporter.get()
                    val report = log.toString()
                    reporter.report(Throwable(report))
                }
                val serverMessage = apiResponse.message
                val message = serverMessage ?: AppUtils.getAppString(R.string.Something_went_wrong)
                throw Throwable(message)
            }
            return apiResponse.requireData()
        }

        /**
         * Wraps each entry in a ProductItem, in the same order. Null input and empty input both
         * return null, so callers never get an empty list.
         */
        @JvmStatic
        fun k(list: List<ProductInfo>?): ArrayList<ProductItem>? {
            if (list == null) {
                return null
            }
            val arrayList = ArrayList<ProductItem>()
            for (product in list) {
                arrayList.add(ProductItem(product))
            }
            // For example, two products give a list of two items, while an empty list gives null.
            if (arrayList.size > 0) {
                return arrayList
            }
            return null
        }

    }
}
