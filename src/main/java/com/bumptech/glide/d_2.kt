@file:OptIn(ExperimentalStdlibApi::class)

package com.bumptech.glide

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.s_2
import com.google.android.material.datepicker.f_2
import com.google.android.material.snackbar.SnackbarContentLayout
import com.vellalix.R
import api.ApiClient
import api.RequestBlocks
import app.apicalls.RescheduleMessageRequest
import apicalls.RescheduleMessageResponse
import apputils.AppUtils
import buffers.BufferedInput
import buffers.PathName
import buttons.ButtonDrawables
import bytes.ByteReader
import cacheentries.CacheEntry
import calls.WebCall
import certs.CertificateReader
import codecs.Codecs
import colors.ColorLookup
import compare.IndexedComparator
import compat.ContextColors
import composition.ComposeHost
import composition.ComposeHostImpl
import content.OutgoingBody
import content.TextBody
import core.FailedResult
import core.PathFactory
import database.UserDatabase
import datamodels.ApiResponse
import datamodels.ItemEntry
import datamodels.ItemsResponse
import datamodels.OfferCode
import datamodels.PageItem
import datamodels.ReferralInfo
import datamodels.ScheduleEntry
import datamodels.ScheduleRequest
import datamodels.ScheduleRequestBody
import datamodels.TimedItem
import details.DetailsResponse
import drawing.DrawModes
import ext.Extensions
import ext.RequestExtensions
import extractor.InputSource
import font.FamilyValue
import font.FontStyleValue
import font.SynthesisValue
import font.WeightValue
import fontprovider.ContentQueryHelper
import fontprovider.FontEntry
import fonts.BitmapCallback
import gestures.GestureLoop
import graphics.Colors
import graphics.ShadowSpec
import graphics.SolidFill
import handles.Handle
import http.HttpVerb
import http.MediaTypes
import httplog.HttpLog
import jobs.ScopedJob
import jsonformat.ConfiguredJson
import jsonformat.EncoderSlot
import jsonformat.JsonFormat
import jsonformat.JsonSettings
import jsonformat.JsonSettingsBuilder
import jsonio.IndentingComposer
import jsonio.JsonSink
import jsonio.OutputMode
import jsonio.StreamingEncoder
import jsonio.TextComposer
import locale.LocaleSource
import offeritems.OfferCodeItem
import org.json.JSONArray
import paging.PagedItems
import persistence.UserDatabaseImpl
import pointer.PointerAwaitScope
import pointer.PointerChange
import pointer.PointerEventData
import pointer.PointerInputHost
import pointer.PointerInputNode
import pointer.PointerPass
import productitems.ProductItem
import products.ProductInfo
import refs.BooleanHolder
import refs.LongHolder
import refs.ValueHolder
import reporting.ErrorReporter
import app.http.request.RequestBuilder
import callbacks.Router
import samples.BlitzLinkOptionRequest
import samples.BlitzLinkOptionResponse
import serialapi.Strategy
import serialization.JsonProvider
import sizing.ScaleMode
import snack.BarMessage
import solver.Solver
import solver.Variable
import sorting.EntryComparator
import states.JobStates
import storage.CacheAccess
import storage.FileInfo
import stylevalues.BaselineShiftValue
import stylevalues.Decoration
import stylevalues.DirectionValue
import stylevalues.GeometricTransform
import stylevalues.HyphenationValue
import stylevalues.IndentValue
import stylevalues.LineBreakValue
import stylevalues.MotionValue
import stylevalues.TextAlignment
import sync.Node
import sync.Queue
import sync.Waiter
import tasks.ScheduledTask
import tasks.TaskLane
import tasks.TaskScheduler
import textunits.TextUnits
import themes.ThemedContext
import time.Zone
import timestamps.TimestampResponse
import types.BodyType
import typography.DefaultForeground
import typography.ParagraphDefaults
import typography.ParagraphStyleData
import typography.SpanDefaults
import typography.SpanStyleData
import typography.TextStyleData
import tz.CachingZone
import tz.CompiledZone
import tz.FixedZone
import units.Direction
import units.SimpleDensity
import urls.UrlTools
import vectors.Close
import vectors.MoveTo
import vectors.RelativeLineTo
import vectors.VectorBuilder
import vectors.VectorIcon
import widgets.Anchor
import widgets.ChainHead
import widgets.Widget
import widgets.WidgetContainer
import zip.TimestampExtraReader
import zip.Zip64ExtraReader
import zip.ZipRecord
import java.io.DataInput
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.net.URL
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.ceil
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

abstract class d_2 {

    constructor(kind: Int) {
    }

    constructor(source: Any?) {
    }

    companion object {

        @JvmStatic
        suspend fun A(client: ApiClient): List<PageItem> {
            // Reads what H cached under key 20. When nothing is cached, the result is an empty
            // list.
            val list = CacheAccess.read(client.getUserDatabase(), Codecs.wrap(PageItem.serializer()), 20) as List<PageItem>?
            return list ?: emptyList()
        }

        @JvmStatic
        suspend fun B(client: ApiClient): DetailsResponse {
            val httpClient = client.getHttpClient()
            val router = client.getRouter() as Router
            val builder = RequestBuilder()
            UrlTools.setUrl(builder, router.detailsUrl)
            val response = f_2.r(builder, HttpVerb.Get, builder, httpClient).execute()
            val apiResponse: ApiResponse<DetailsResponse>
            // The body is decoded before the status is checked. A body that doesn't parse as
            // ApiResponse is therefore reported and rethrown with the generic message, whatever
            // the status.
            try {
                val responseType = typeOf<ApiResponse<DetailsResponse>>()
                apiResponse = response.call().receive(
                    BodyType(responseType.javaType, ApiResponse::class, responseType)
                ) as ApiResponse<DetailsResponse>
            } catch (e: Throwable) {
                ErrorReporter.get().report(e)
                throw Throwable(AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val statusCode = response.status().value
            // Any 4xx or 5xx status throws with the server message, or with the generic one when
            // there is none. Only a 5xx status first reports the status, URL, request body and
            // response body.
            if (statusCode in 400..599) {
                if (response.status().value > 499) {
                    val log = StringBuilder("Status Code: \r\n")
                    val requestBody = HttpLog.appendRequestInfo(
                        log, response.status().value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val call: WebCall = f_2.y(log, (requestBody as? TextBody)?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    val responseBody = call.receive(BodyType(textType.javaType, String::class, textType)) as String
                    log.append(responseBody)
                    ErrorReporter.get().report(Throwable(log.toString()))
                }
                throw Throwable(apiResponse.message ?: AppUtils.getAppString(R.string.Something_went_wrong))
            }
            return apiResponse.requireData()
        }

        @JvmStatic
        suspend fun C(client: ApiClient): List<ItemEntry> {
            val httpClient = client.getHttpClient()
            val router = client.getRouter() as Router
            val builder = RequestBuilder()
            UrlTools.setUrl(builder, router.itemsUrl)
            val response = f_2.r(builder, HttpVerb.Get, builder, httpClient).execute()
            val apiResponse: ApiResponse<ItemsResponse>
            try {
                val responseType = typeOf<ApiResponse<ItemsResponse>>()
                apiResponse = response.call().receive(
                    BodyType(responseType.javaType, ApiResponse::class, responseType)
                ) as ApiResponse<ItemsResponse>
            } catch (e: Throwable) {
                ErrorReporter.get().report(e)
                throw Throwable(AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val statusCode = response.status().value
            if (statusCode in 400..599) {
                if (response.status().value > 499) {
                    val log = StringBuilder("Status Code: \r\n")
                    val requestBody = HttpLog.appendRequestInfo(
                        log, response.status().value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val call: WebCall = f_2.y(log, (requestBody as? TextBody)?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    val responseBody = call.receive(BodyType(textType.javaType, String::class, textType)) as String
                    log.append(responseBody)
                    ErrorReporter.get().report(Throwable(log.toString()))
                }
                throw Throwable(apiResponse.message ?: AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val itemsResponse = apiResponse.requireData()
            val database: UserDatabase = client.getUserDatabase()
            // The items are cached under key 18 before being returned.
            CacheAccess.write(database, itemsResponse.items, Codecs.wrap(ItemEntry.serializer()), 18)
            return itemsResponse.items
        }

        @JvmStatic
        suspend fun F(take: Int, client: ApiClient, timestamp: Long?): PagedItems {
            val httpClient = client.getHttpClient()
            val url = (client.getRouter() as Router).settings.current.endpoints.timedItemsUrl
            val builder = RequestBuilder()
            UrlTools.setUrl(builder, url)
            AppUtils.addParameter(builder, "Client", "Mobile")
            AppUtils.addParameter(builder, "Take", take.toString())
            if (timestamp != null) {
                // The timestamp sent is one less than the value given.
                AppUtils.addParameter(builder, "Timestamp", AppUtils.formatTimestamp(timestamp - 1L))
            }
            val response = f_2.r(builder, HttpVerb.Get, builder, httpClient).execute()
            val apiResponse: ApiResponse<PagedItems>
            try {
                val responseType = typeOf<ApiResponse<PagedItems>>()
                apiResponse = response.call().receive(
                    BodyType(responseType.javaType, ApiResponse::class, responseType)
                ) as ApiResponse<PagedItems>
            } catch (e: Throwable) {
                ErrorReporter.get().report(e)
                throw Throwable(AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val statusCode = response.status().value
            if (statusCode in 400..599) {
                if (response.status().value > 499) {
                    val log = StringBuilder("Status Code: \r\n")
                    val requestBody = HttpLog.appendRequestInfo(
                        log, response.status().value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val call: WebCall = f_2.y(log, (requestBody as? TextBody)?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    val responseBody = call.receive(BodyType(textType.javaType, String::class, textType)) as String
                    log.append(responseBody)
                    ErrorReporter.get().report(Throwable(log.toString()))
                }
                throw Throwable(apiResponse.message ?: AppUtils.getAppString(R.string.Something_went_wrong))
            }
            return apiResponse.requireData()
        }

        @JvmStatic
        suspend fun G(client: ApiClient, referrerCode: String): ReferralInfo {
            val httpClient = client.getHttpClient()
            val router = client.getRouter() as Router
            val builder = RequestBuilder()
            UrlTools.setUrl(builder, router.referralUrl)
            AppUtils.addParameter(builder, "referrerCode", referrerCode)
            val response = f_2.r(builder, HttpVerb.Get, builder, httpClient).execute()
            val apiResponse: ApiResponse<ReferralInfo>
            try {
                val responseType = typeOf<ApiResponse<ReferralInfo>>()
                apiResponse = response.call().receive(
                    BodyType(responseType.javaType, ApiResponse::class, responseType)
                ) as ApiResponse<ReferralInfo>
            } catch (e: Throwable) {
                ErrorReporter.get().report(e)
                throw Throwable(AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val statusCode = response.status().value
            if (statusCode in 400..599) {
                if (response.status().value > 499) {
                    val log = StringBuilder("Status Code: \r\n")
                    val requestBody = HttpLog.appendRequestInfo(
                        log, response.status().value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val call: WebCall = f_2.y(log, (requestBody as? TextBody)?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    val responseBody = call.receive(BodyType(textType.javaType, String::class, textType)) as String
                    log.append(responseBody)
                    ErrorReporter.get().report(Throwable(log.toString()))
                }
                throw Throwable(apiResponse.message ?: AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val referral = apiResponse.requireData()
            val database = client.getUserDatabase()
            // The result is stored as one JSON-encoded cache entry marked 14.
            val entry = CacheEntry(0L, 14, JsonProvider.json.encode(ReferralInfo.serializer(), referral))
            (database as UserDatabaseImpl).insertEntry(entry)
            return referral
        }

        @JvmStatic
        suspend fun H(client: ApiClient): List<PageItem> {
            val httpClient = client.getHttpClient()
            val router = client.getRouter() as Router
            val url = URL(router.settings.current.endpoints.pageItemsUrl)
            val response = RequestExtensions.getUrl(httpClient, url, RequestBlocks.plainRequest)
            val apiResponse: ApiResponse<List<PageItem>>
            try {
                val responseType = typeOf<ApiResponse<List<PageItem>>>()
                apiResponse = response.call().receive(
                    BodyType(responseType.javaType, ApiResponse::class, responseType)
                ) as ApiResponse<List<PageItem>>
            } catch (e: Throwable) {
                ErrorReporter.get().report(e)
                throw Throwable(AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val statusCode = response.status().value
            if (statusCode in 400..599) {
                if (response.status().value > 499) {
                    val log = StringBuilder("Status Code: \r\n")
                    val requestBody = HttpLog.appendRequestInfo(
                        log, response.status().value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val call: WebCall = f_2.y(log, (requestBody as? TextBody)?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    val responseBody = call.receive(BodyType(textType.javaType, String::class, textType)) as String
                    log.append(responseBody)
                    ErrorReporter.get().report(Throwable(log.toString()))
                }
                throw Throwable(apiResponse.message ?: AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val list = apiResponse.requireData()
            // The result is cached under key 20, which A reads.
            CacheAccess.write(client.getUserDatabase(), list, Codecs.wrap(PageItem.serializer()), 20)
            return list
        }

        @JvmStatic
        suspend fun I(take: Int, client: ApiClient, timestamp: Long?): List<TimedItem> {
            val httpClient = client.getHttpClient()
            val builder: RequestBuilder =
                f_2.q((client.getRouter() as Router).settings.current.endpoints.listUrl)
            AppUtils.addParameter(builder, "take", take.toString())
            if (timestamp != null) {
                AppUtils.addParameter(builder, "timestamp", AppUtils.formatTimestamp(timestamp))
            }
            val response = f_2.r(builder, HttpVerb.Get, builder, httpClient).execute()
            val apiResponse: ApiResponse<List<TimedItem>>
            try {
                val responseType = typeOf<ApiResponse<List<TimedItem>>>()
                apiResponse = response.call().receive(
                    BodyType(responseType.javaType, ApiResponse::class, responseType)
                ) as ApiResponse<List<TimedItem>>
            } catch (e: Throwable) {
                ErrorReporter.get().report(e)
                throw Throwable(AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val statusCode = response.status().value
            if (statusCode in 400..599) {
                if (response.status().value > 499) {
                    val log = StringBuilder("Status Code: \r\n")
                    val requestBody = HttpLog.appendRequestInfo(
                        log, response.status().value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val call: WebCall = f_2.y(log, (requestBody as? TextBody)?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    val responseBody = call.receive(BodyType(textType.javaType, String::class, textType)) as String
                    log.append(responseBody)
                    ErrorReporter.get().report(Throwable(log.toString()))
                }
                throw Throwable(apiResponse.message ?: AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val list = apiResponse.requireData()
            val database = client.getUserDatabase()
            // Only a request without a timestamp counts as the first page.
            var isFirstPage = true
            if (timestamp != null) {
                isFirstPage = false
            }
            val databaseImpl = database as UserDatabaseImpl
            val lock = databaseImpl.lock
            // The replace runs under the database lock, and the lock is released even if the
            // replace throws.
            lock.lock()
            try {
                databaseImpl.timedItems.replace(take, timestamp, list, isFirstPage)
            } finally {
                lock.unlock()
            }
            return list
        }

        @JvmStatic
        suspend fun J(client: ApiClient, timestamp: Long): Any? {
            val httpClient = client.getHttpClient()
            val router = client.getRouter() as Router
            val builder = RequestBuilder()
            UrlTools.setUrl(builder, router.timestampUrl)
            // take is fixed at 2 for this request.
            AppUtils.addParameter(builder, "take", "2")
            AppUtils.addParameter(builder, "timestamp", AppUtils.formatTimestamp(timestamp))
            val response = f_2.r(builder, HttpVerb.Get, builder, httpClient).execute()
            val apiResponse: ApiResponse<TimestampResponse>
            try {
                val responseType = typeOf<ApiResponse<TimestampResponse>>()
                apiResponse = response.call().receive(
                    BodyType(responseType.javaType, ApiResponse::class, responseType)
                ) as ApiResponse<TimestampResponse>
            } catch (e: Throwable) {
                ErrorReporter.get().report(e)
                throw Throwable(AppUtils.getAppString(R.string.Something_went_wrong))
            }
            val statusCode = response.status().value
            if (statusCode in 400..599) {
                if (response.status().value > 499) {
                    val log = StringBuilder("Status Code: \r\n")
                    val requestBody = HttpLog.appendRequestInfo(
                        log, response.status().value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val call: WebCall = f_2.y(log, (requestBody as? TextBody)?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    val responseBody = call.receive(BodyType(textType.javaType, String::class, textType)) as String
                    log.append(responseBody)
                    ErrorReporter.get().report(Throwable(log.toString()))
                }
                throw Throwable(apiResponse.message ?: AppUtils.getAppString(R.string.Something_went_wrong))
            }
            // Only the value field of the payload is returned.
            return apiResponse.requireData().value
        }

        @JvmStatic
        fun K(languageTag: String): Locale {
            val locale = Locale.forLanguageTag(languageTag)
            return locale
        }

        @JvmStatic
        fun L(list: List<OfferCode>?): ArrayList<OfferCodeItem>? {
            // A null input gives null, and so does an input that yields no items, so the result is
            // never an empty list.
            if (list == null) {
                return null
            }
            val arrayList = ArrayList<OfferCodeItem>()
            for (offerCode in list) {
                arrayList.add(OfferCodeItem(offerCode))
            }
            if (arrayList.size > 0) {
                return arrayList
            }
            return null
        }

        @JvmStatic
        suspend fun T(client: ApiClient, messageId: String, timestamp: Long): Any? {
            val body = RescheduleMessageRequest(messageId, AppUtils.formatTimestamp(timestamp))
            val httpClient = client.getHttpClient()
            val router = client.getRouter() as Router
            val url = URL(router.settings.current.endpoints.rescheduleUrl).toString()
            val builder = RequestBuilder()
            UrlTools.setUrl(builder, url)
            Extensions.setContentType(builder, MediaTypes.json)
            // A body that is already outgoing content is sent without a type. Any other body
            // carries its type, so the client can serialize it.
            val bodyType: BodyType?
            if ((body as Any) is OutgoingBody) {
                builder.body = body
                bodyType = null
            } else {
                builder.body = body
                val requestType = typeOf<RescheduleMessageRequest>()
                bodyType = BodyType(requestType.javaType, RescheduleMessageRequest::class, requestType)
            }
            builder.setBodyType(bodyType)
            // Here the status isn't checked and decoding errors aren't reported; both propagate to
            // the caller.
            val response = f_2.r(builder, HttpVerb.Post, builder, httpClient).execute()
            val responseType = typeOf<ApiResponse<RescheduleMessageResponse>>()
            val apiResponse = response.call().receive(
                BodyType(responseType.javaType, ApiResponse::class, responseType)
            ) as ApiResponse<RescheduleMessageResponse>
            return apiResponse.payload
        }

        @JvmStatic
        suspend fun V(client: ApiClient, firstValue: String, secondValue: String, index: Int): Any? {
            val httpClient = client.getHttpClient()
            val router = client.getRouter() as Router
            val builder = RequestBuilder()
            UrlTools.setUrl(builder, router.blitzLinkOptionUrl)
            Extensions.setContentType(builder, MediaTypes.json)
            val body = BlitzLinkOptionRequest(firstValue, secondValue, index.toString())
            // Same body handling as in T.
            val bodyType: BodyType?
            if ((body as Any) is OutgoingBody) {
                builder.body = body
                bodyType = null
            } else {
                builder.body = body
                val requestType = typeOf<BlitzLinkOptionRequest>()
                bodyType = BodyType(requestType.javaType, BlitzLinkOptionRequest::class, requestType)
            }
            builder.setBodyType(bodyType)
            // As in T, the status isn't checked and decoding errors propagate.
            val response = f_2.r(builder, HttpVerb.Post, builder, httpClient).execute()
            val responseType = typeOf<BlitzLinkOptionResponse>()
            val result = response.call().receive(
                BodyType(responseType.javaType, BlitzLinkOptionResponse::class, responseType)
            ) as BlitzLinkOptionResponse
            return result.options
        }

        @JvmStatic
        fun W(activity: Activity, colorRes: Int) {
            if (Build.VERSION.SDK_INT >= 26) {
                // Setting 0 clears every system UI flag, including the light navigation bar flag.
                activity.window.decorView.systemUiVisibility = 0
                activity.window.navigationBarColor = ContextColors.getColor(activity, colorRes)
            }
        }

        @JvmStatic
        fun X(activity: Activity, colorRes: Int) {
            // uiMode & 0x30 == 32 is the night-mode check. In night mode W runs, which clears the
            // flags.
            if ((activity.resources.configuration.uiMode and 0x30) == 32) {
                W(activity, colorRes)
            } else if (Build.VERSION.SDK_INT >= 26) {
                // 0x10 asks for dark navigation bar icons, and the other flags are kept.
                activity.window.decorView.systemUiVisibility =
                    activity.window.decorView.systemUiVisibility or 0x10
                activity.window.navigationBarColor = ContextColors.getColor(activity, colorRes)
            }
        }

        @JvmStatic
        fun Y(activity: Activity, colorRes: Int) {
            if ((activity.resources.configuration.uiMode and 0x30) == 32) {
                Z(activity, colorRes)
            } else {
                a0(activity, colorRes)
            }
        }

        @JvmStatic
        fun Z(activity: Activity, colorRes: Int) {
            if (Build.VERSION.SDK_INT >= 23) {
                // Int.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which statusBarColor needs
                // in order to take effect.
                activity.window.addFlags(Int.MIN_VALUE)
                activity.window.statusBarColor = ContextColors.getColor(activity, colorRes)
                // Clearing every flag removes the light status bar flag along with the rest.
                activity.window.decorView.systemUiVisibility = 0
            }
        }

        @JvmStatic
        fun a0(activity: Activity, colorRes: Int) {
            if (Build.VERSION.SDK_INT >= 23) {
                activity.window.addFlags(Int.MIN_VALUE)
                activity.window.statusBarColor = ContextColors.getColor(activity, colorRes)
                // 0x2000 asks for dark status bar icons, and the other flags are kept.
                activity.window.decorView.systemUiVisibility =
                    activity.window.decorView.systemUiVisibility or 0x2000
            }
        }

        @JvmStatic
        fun b0(
            activity: Activity,
            message: String?,
            actionText: String?,
            duration: Int,
            onClickListener: View.OnClickListener?,
        ) {
            // Nothing is shown when the activity has no snack_bar_coordinator_layout.
            if (activity.findViewById<View>(R.id.snack_bar_coordinator_layout) != null) {
                // A null message shows as the text "null".
                val snackbar = BarMessage.make(
                    activity.findViewById(R.id.snack_bar_coordinator_layout),
                    message.toString(),
                    duration
                )
                // The action color and the background are changed only when an action is given.
                if (actionText != null) {
                    snackbar.setAction(actionText, onClickListener)
                    val colorInt = ContextColors.getColor(activity, R.color.main_brand_color)
                    val snackbarView = snackbar.view
                    (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(colorInt)
                    snackbarView.setBackgroundColor(ContextColors.getColor(activity, R.color.systemGray3))
                }
                snackbar.show()
            }
        }

        @JvmStatic
        suspend fun f0(client: ApiClient, request: ScheduleRequest): Boolean {
            val httpClient = client.getHttpClient()
            val builder: RequestBuilder =
                f_2.q((client.getRouter() as Router).settings.current.endpoints.scheduleUrl)
            Extensions.setContentType(builder, MediaTypes.json)
            val jsonArray = JSONArray()
            val entries = request.entries
            for (entry in entries) {
                val json = JsonProvider.json
                jsonArray.put(json.encode(ScheduleEntry.serializer(), entry))
            }
            val entryList = entries.toList()
            val timestampText = AppUtils.formatTimestamp(request.timestamp)
            val endTimestamp = request.endTimestamp
            // The end timestamp is optional and is sent as null when absent.
            val endTimestampText = if (endTimestamp != null) AppUtils.formatTimestamp(endTimestamp) else null
            val id = request.id
            val body = ScheduleRequestBody(id, timestampText, endTimestampText, entryList)
            if ((body as Any) is OutgoingBody) {
                builder.body = body
                builder.setBodyType(null)
            } else {
                builder.body = body
                val requestType = typeOf<ScheduleRequestBody>()
                f_2.C(requestType.javaType, ScheduleRequestBody::class, requestType, builder)
            }
            val response = f_2.r(builder, HttpVerb.Post, builder, httpClient).execute()
            val apiResponse: ApiResponse<Boolean>
            try {
                val responseType = typeOf<ApiResponse<Boolean>>()
                apiResponse = response.call().receive(
                    BodyType(responseType.javaType, ApiResponse::class, responseType)
                ) as ApiResponse<Boolean>
            } catch (e: Throwable) {
                ErrorReporter.get().report(e)
                val message = AppUtils.getAppString(R.string.Something_went_wrong)
                throw Throwable(message)
            }
            val statusCode = response.status().value
            if (statusCode in 400..599) {
                if (response.status().value > 499) {
                    val log = StringBuilder("Status Code: \r\n")
                    val requestBody = HttpLog.appendRequestInfo(
                        log, response.status().value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val call: WebCall = f_2.y(log, (requestBody as? TextBody)?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    val responseBody = call.receive(BodyType(textType.javaType, String::class, textType)) as String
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

        @JvmStatic
        fun k(list: List<ProductInfo>?): ArrayList<ProductItem>? {
            // As in L, both null input and empty input give null.
            if (list == null) {
                return null
            }
            val arrayList = ArrayList<ProductItem>()
            for (product in list) {
                arrayList.add(ProductItem(product))
            }
            if (arrayList.size > 0) {
                return arrayList
            }
            return null
        }

    }
}
