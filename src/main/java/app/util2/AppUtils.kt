package app.util2

import android.os.Build
import android.text.Html
import android.text.Spanned
import app.campaigns2.Campaign
import app.claims.SerializerHolder
import app.config.VaptSyncService
import app.datamodels.ApiResponse
import app.db.AppDatabase
import app.reporting.ErrorReporter
import app.vellalix.codec.getAppString
import com.vellalix.R
import contact.Contact
import contact.ContactTemplatesRequestBody
import contact.EngageContactTemplate
import datamodels.samples.SampleProductOptions
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.request
import io.ktor.client.request.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import android.content.ContentValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.executor.DiscoveryConfig
import app.vellalix.codec.asString
import app.campaigns2.CampaignFeedItem
import app.campaigns2.CampaignFeedResponse
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.ktor.client.request.url
import kotlin.concurrent.withLock
import kotlin.coroutines.cancellation.CancellationException
import datamodels.samples.SampleProduct
import app.vellalix.codec.AbstractDecoder
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.IOException
import json.JsonProvider
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.vellalix.ui.radar.RadarDetailsViewModel
import com.vellalix.ui.radar.RadarDetailsFragment
import app.datamodels.HighlightMeta
import app.media.dpToPxFromResources
import app.radar.mapCameraMoveJob
import app.radar.SortOrder
import app.datamodels.radar.RadarsFilters
import app.datamodels.radar.User
import app.filters.ui.ItemPosition
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import app.datamodels.LinkedItem
import app.datamodels.GrowthTrend
import app.datamodels.TimePeriod
import app.binding.FollowUpRowHolder
import community.CardClickListener
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.WindowManager
import java.io.Closeable
import app.datamodels.BroadcastFilters
import app.datamodels.MuteNotificationRequest
import app.datamodels.MuteNotificationResponse
import app.apicalls.StoryRescheduleRequest
import app.dispatch2.DispatchingLambda
import app.executor.AppExecutors
import app.subscription.Subscription
import app.results.ApiResult
import kotlinx.serialization.builtins.ListSerializer
import app.auth2.LoginRepository as LoginUseCase
import app.auth2.PasswordResetUseCase
import app.auth2.MessageRepository as RegisterUseCase
import kotlinx.serialization.serializer
import app.auth2.SignInUseCase
import app.shared.EventBus
import app.campaigns2.CampaignEditBody
import events.CampaignDeleted as CampaignDeletedEvent
import events.CampaignUpserted as CampaignLoadedEvent
import android.content.ActivityNotFoundException
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import java.util.ArrayList
import java.util.Locale



abstract class AppUtils : Encoder, CompositeEncoder {
    companion object {




        /**
         * From API 24 (N) the overload that takes flags is used with FROM_HTML_MODE_COMPACT, which
         * separates block elements with single line breaks; older releases only have the
         * one-argument overload, hence the deprecation suppression.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromHtmlCompat(text: String): Spanned {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(text) // deprecated but fine on older APIs
            }
        }




        /**
         * Loads one campaign by id with a GET and caches it through saveCampaign before returning
         * it, so callers get the server copy and the database holds the same one.
         */
        @JvmStatic
        suspend fun postCampaign(
            vaptBaseService: VaptSyncService,
            campaignId: String,
        ): Campaign {
            val client = vaptBaseService.httpClient
            // The route is contactsBaseUrl plus "/campaign", and the id travels as a query
            // parameter, for example ...?campaignId=42.
            val routes = vaptBaseService.config.contactsBaseUrl + "/campaign"

            val httpResponse = client.get(routes) {
                parameter("campaignId", campaignId)
            }

            // The body is decoded before the status is read, so an error response whose body
            // doesn't parse as ApiResponse<Campaign> ends here with the generic message rather
            // than the server's error. CancellationException is rethrown untouched so that
            // coroutine cancellation isn't reported as a failure.
            val response: ApiResponse<Campaign> = try {
                httpResponse.body<ApiResponse<Campaign>>()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.instance().report(e)
                throw Throwable(getAppString(R.string.Something_went_wrong))
            }
            val status = httpResponse.status.value
            // Any status from 400 to 599 throws. A 404 whose body carries the error "not found"
            // throws Throwable("not found"), while a 503 is reported first and then thrown the
            // same way.
            val campaign = when (status) {
                in 400..599 -> {

                    // Server errors are reported with the request and response details.
                    if (status > 499) {

                        // The report lists Status Code, Request Url, Request Body and Response
                        // Body, each label followed by CRLF and its value. The request body is
                        // shown only when it was sent as TextContent; otherwise StringBuilder
                        // appends the text "null".
                        val stringBuilder = StringBuilder("Status Code: \r\n")
                        stringBuilder.append(status)
                        stringBuilder.append("\r\nRequest Url: \r\n")
                        stringBuilder.append(httpResponse.request.url)
                        stringBuilder.append("\r\nRequest Body: \r\n")
                        val requestBody = httpResponse.request.content
                        stringBuilder.append((requestBody as? TextContent)?.text)
                        stringBuilder.append("\r\nResponse Body: \r\n")
                        stringBuilder.append(httpResponse.body<String>())
                        ErrorReporter.instance().report(
                            Throwable(
                                stringBuilder.toString(),
                            ),
                        )
                    }

                    throw Throwable(
                        response.error ?: getAppString(R.string.Something_went_wrong),
                    )
                }

                else -> {
                    // Statuses outside 400..599 land here, 3xx included; a response without a
                    // result makes this cast throw before anything is saved.
                    response.result as Campaign
                }
            }
            (vaptBaseService.vaptUserDatabase as AppDatabase).saveCampaign(campaign)
            return campaign
        }



        /**
         * Reads a sample product's cached options straight from SQLite: the first sampleOptions
         * row whose sampleId equals productId, with its json column decoded into
         * SampleProductOptions. When no row matches, it returns null.
         */
        @JvmStatic
        fun loadSampleOptions(
            vaptBaseService: VaptSyncService,
            productId: String,
        ): SampleProductOptions? {
            val db = vaptBaseService.vaptUserDatabase
            val sampleOptionsDao = (db as AppDatabase).sampleOptionsTable

            val cursor = db.getDatabase().query(
                "sampleOptions",
                arrayOf("json", "min", "max"),
                "sampleId = ?",
                arrayOf(productId),
                null,
                null,
                null,
                null,
            )
            // Closing in finally releases the cursor on the found and not-found paths, and also
            // when decoding the JSON throws.
            try {
                return if (cursor.moveToFirst()) {
                    val json = cursor.getString(cursor.getColumnIndex("json"))
                    SerializerHolder.clientSerializer.decodeFromString(SampleProductOptions.Companion.serializer(), json) as SampleProductOptions
                } else {
                    null
                }
            } finally {
                cursor.close()
            }
        }


        /**
         * Asks the server to generate contact templates from the template text, for a contact that
         * may be null, and returns the list from the ApiResponse as is; nothing is cached.
         */
        @JvmStatic
        suspend fun generateContactTemplate(
            vaptBaseService: VaptSyncService,
            contact: Contact?,
            template: String,
        ): List<EngageContactTemplate> {

            val templatesRequestBody = ContactTemplatesRequestBody(template, contact)

            val client = vaptBaseService.httpClient

            val url = "${vaptBaseService.config.contactsBaseUrl}/api/contacts/templates/generate"



            val httpResponse = client.post(url) {
                contentType(ContentType.Application.Json)

                setBody(templatesRequestBody)

            }

            // Same order as postCampaign: the body is decoded before the status is checked, so a
            // body that won't parse gives the generic message whatever the status.
            val response: ApiResponse<List<EngageContactTemplate>> = try {
                httpResponse.body<ApiResponse<List<EngageContactTemplate>>>()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.instance().report(e)
                throw Throwable(getAppString(R.string.Something_went_wrong))
            }


            val status = httpResponse.status.value
            val _apiResponse: List<EngageContactTemplate> = when (status) {
                in 400..599 -> {

                    // Server errors are reported with the request and response details.
                    if (status > 499) {

                        val stringBuilder = StringBuilder("Status Code: \r\n")
                        stringBuilder.append(status)
                        stringBuilder.append("\r\nRequest Url: \r\n")
                        stringBuilder.append(httpResponse.request.url)
                        stringBuilder.append("\r\nRequest Body: \r\n")
                        val requestBody = httpResponse.request.content
                        stringBuilder.append((requestBody as? TextContent)?.text)
                        stringBuilder.append("\r\nResponse Body: \r\n")
                        stringBuilder.append(httpResponse.body<String>())
                        ErrorReporter.instance().report(
                            Throwable(
                                stringBuilder.toString(),
                            ),
                        )
                    }

                    throw Throwable(
                        response.error ?: getAppString(R.string.Something_went_wrong),
                    )
                }

                else -> {

                    // An empty list from the server is returned unchanged; a null result throws at
                    // this cast.
                    response.result as List<EngageContactTemplate>

                }
            }

            return _apiResponse

        }





        /**
         * Fetches a page of updated campaigns from the router's flags URL and mirrors it into
         * adminCampaigns, storing each campaign's id, updatedAt and JSON. A null timestamp means a
         * fresh sync that first clears this sync's earlier rows; with a timestamp the page is only
         * added.
         */
        suspend fun syncUpdatedCampaigns(
            take: Int,
            service: VaptSyncService,
            timestamp: Long?,
        ): List<CampaignFeedItem> {
            val response = service.httpClient.get((service.router as DiscoveryConfig).flagsUrl) {
                // take is sent as text, and timestamp only when non-null, so a first-page request
                // carries take alone.
                parameter("take", take.toString())
                if (timestamp != null) {
                    parameter("timestamp", timestamp.asString())
                }
            }
            val apiResponse = try {
                response.body<ApiResponse<CampaignFeedResponse>>()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.getInstance().reportException(e)
                throw Throwable(getAppString(R.string.Something_went_wrong))
            }

            // The status is checked after decoding, and the 5xx report reads the request through
            // response.call.request; the report carries the same fields as in postCampaign.
            if (response.status.value in 400..599) {
                if (response.status.value > 499) {
                    val messageString: String = buildString {
                        append("Status Code: \r\n")
                        append(response.status.value)
                        append("\r\nRequest Url: \r\n")
                        append(response.call.request.url)
                        append("\r\nRequest Body: \r\n")
                        append((response.call.request.content as? TextContent)?.text)
                        append("\r\nResponse Body: \r\n")
                        append(response.body<String>())
                    }
                    ErrorReporter.getInstance().reportException(Throwable(messageString))
                }
                throw Throwable(apiResponse.error
                    ?: getAppString(R.string.Something_went_wrong))
            }

            val campaigns = (apiResponse.result as CampaignFeedResponse).records as List<CampaignFeedItem>
            val userDatabase = service.vaptUserDatabase as AppDatabase
            // The lock is held across the whole transaction and released in finally, even when a
            // write throws, so code that takes the same lock never sees a half-written page.
            userDatabase.lock.lock()
            val database = userDatabase.getDatabase()
            database.beginTransaction()
            try {
                // Without a timestamp the stored updated campaigns are dropped before the new ones are written
                if (timestamp == null) {
                    // The delete targets rows that carry updatedAt but no startDate, which matches
                    // the columns this loop writes, so rows written with a startDate by the other
                    // syncs stay.
                    database.delete("adminCampaigns", "updatedAt IS NOT NULL AND startDate IS NULL", null)
                }
                // One ContentValues is reused; each pass overwrites the same three keys, so no
                // value from the previous campaign carries over.
                val values = ContentValues()
                for (campaign in campaigns) {
                    values.put("id", campaign.campaignId)
                    values.put("updatedAt", campaign.updatedAt)
                    values.put("json", SerializerHolder.json.encodeToString(CampaignFeedItem.Companion.serializer(), campaign))
                    // replace runs INSERT OR REPLACE, so a row clashing on a unique key is
                    // replaced rather than making the insert fail.
                    database.replace("adminCampaigns", null, values)
                }
                // Without this call endTransaction rolls everything back, so an exception partway
                // through the loop leaves the table as it was before the delete.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                userDatabase.lock.unlock()
            }
            return campaigns
        }

        /**
         * Same flow as syncUpdatedCampaigns, but against contactsBaseUrl plus "/campaigns/live",
         * and each campaign's from value goes into startDate instead of updatedAt.
         */
        suspend fun syncScheduledCampaigns(
            take: Int,
            service: VaptSyncService,
            timestamp: Long?,
        ): List<CampaignFeedItem> {
            val response = service.httpClient.get(service.config.contactsBaseUrl + "/campaigns/live") {
                parameter("take", take.toString())
                if (timestamp != null) {
                    parameter("timestamp", timestamp.asString())
                }
            }
            val apiResponse = try {
                response.body<ApiResponse<CampaignFeedResponse>>()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.getInstance().reportException(e)
                throw Throwable(getAppString(R.string.Something_went_wrong))
            }

            if (response.status.value in 400..599) {
                if (response.status.value > 499) {
                    val messageString: String = buildString {
                        append("Status Code: \r\n")
                        append(response.status.value)
                        append("\r\nRequest Url: \r\n")
                        append(response.call.request.url)
                        append("\r\nRequest Body: \r\n")
                        append((response.call.request.content as? TextContent)?.text)
                        append("\r\nResponse Body: \r\n")
                        append(response.body<String>())
                    }
                    ErrorReporter.getInstance().reportException(Throwable(messageString))
                }
                throw Throwable(apiResponse.error
                    ?: getAppString(R.string.Something_went_wrong))
            }

            val campaigns = (apiResponse.result as CampaignFeedResponse).records as List<CampaignFeedItem>
            val userDatabase = service.vaptUserDatabase as AppDatabase
            userDatabase.lock.lock()
            val database = userDatabase.getDatabase()
            database.beginTransaction()
            try {
                // Without a timestamp the scheduled campaigns that have already started are dropped first
                if (timestamp == null) {
                    // The cutoff is the current time in milliseconds, passed as a string argument.
                    // With now at 2000, a row whose startDate is 1000 is dropped and one at 3000
                    // stays. fetchCampaigns' first page drops the opposite side, the rows after
                    // now.
                    database.delete("adminCampaigns", "startDate IS NOT NULL AND startDate <= ?",
                        arrayOf(System.currentTimeMillis().toString()))
                }
                val values = ContentValues()
                for (campaign in campaigns) {
                    values.put("id", campaign.campaignId)
                    // The from value fills startDate, the column both start-date deletes compare
                    // against the current time.
                    values.put("startDate", campaign.from)
                    values.put("json", SerializerHolder.json.encodeToString(CampaignFeedItem.Companion.serializer(), campaign))
                    database.replace("adminCampaigns", null, values)
                }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                userDatabase.lock.unlock()
            }
            return campaigns
        }





        /**
         * A three-dot button that opens a menu of every SortOrder. The current choice is compared
         * and reported by label, so the caller has to map the label back to a SortOrder.
         */
        @JvmStatic
        @Composable
        fun SortOptionsMenu(
            onSortOptionClicked: (String) -> Unit,
            selectedOption: String
        ) {
            // fillMaxSize followed by wrapContentSize(TopEnd) takes all the space this Box is
            // given and pins the button to its top end.
            Box(modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.TopEnd)) {
                // Remembered at this call site, the open flag survives recomposition but resets
                // when the menu leaves the composition.
                val expanded = remember { mutableStateOf(false) }
                IconButton(
                    onClick = { expanded.value = true }
                ) {
                    Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                }
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                    modifier = Modifier
                        .semantics(mergeDescendants = false) { }
                        .background(colorResource(R.color.systemBackgroundSecond))
                ) {
                    // One row per sort order, the chosen one's radio button set; choosing one
                    // reports its label and closes the menu.
                    for (sort in SortOrder.values()) {
                        // onClick = null on the RadioButton makes it display-only, so the tap is
                        // handled once, by the menu item.
                        DropdownMenuItem(
                            text = { Text(sort.label, color = colorResource(R.color.label)) },
                            trailingIcon = {
                                RadioButton(
                                    selected = sort.label == selectedOption, onClick = null,
                                    colors = RadioButtonDefaults.colors(
                                        selectedColor = colorResource(R.color.main_brand_color),
                                        unselectedColor = colorResource(R.color.label),
                                    ),
                                )
                            },
                            onClick = {
                                onSortOptionClicked(sort.label)
                                expanded.value = false
                            }
                        )
                    }
                }
            }
        }

        /**
         * Fetches one sample product by id from the URL that AbstractDecoder.discovery gives and
         * saves it through sampleProductDao. Failures here go to Crashlytics rather than to
         * ErrorReporter.
         */
        @JvmStatic
        suspend fun fetchProduct(apiService: VaptSyncService, sampleId: String): SampleProduct {
            val response = apiService.httpClient.get {
                url(AbstractDecoder.discovery(apiService).vapt.v2.samplesGetSamples)
                parameter("productId", sampleId)
            }
            val apiResponse: ApiResponse<SampleProduct> = try {
                response.body()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
                throw Throwable(getAppString(R.string.Something_went_wrong))
            }

            if (response.status.value in 400..599) {
                // Server errors are reported with the request and response details
                if (response.status.value > 499) {
                    val report = StringBuilder("Status Code: \r\n")
                    report.append(response.status.value)
                    report.append("\r\nRequest Url: \r\n")
                    report.append(response.request.url)
                    report.append("\r\nRequest Body: \r\n")
                    report.append((response.request.content as? TextContent)?.text)
                    report.append("\r\nResponse Body: \r\n")
                    report.append(response.body<String>())
                    FirebaseCrashlytics.getInstance().recordException(Throwable(report.toString()))
                }
                throw Throwable(apiResponse.error ?: getAppString(R.string.Something_went_wrong))
            }

            val product = apiResponse.result as SampleProduct
            val cache = apiService.vaptUserDatabase as AppDatabase
            // withLock unlocks in its own finally, so a save that throws still releases the lock.
            cache.lock.withLock {
                cache.sampleProductDao.saveSampleProduct(product)
            }
            return product
        }



    // Loads a page of admin campaigns and stores it; the first page (no timestamp) also drops stored future campaigns.
    @JvmStatic
    suspend fun fetchCampaigns(include: Int, service: VaptSyncService, timestamp: Long?): List<CampaignFeedItem> {
      // The body is decoded before the status is checked, so an error response must still decode
      // as ApiResponse<CampaignFeedResponse>.
      val apiResponse = AbstractDecoder.callApi<CampaignFeedResponse>(service) {
        method = HttpMethod.Get
        url(service.config.contactsBaseUrl + "/campaigns/scheduled")
        parameter("take", include.toString())
        if (timestamp != null) {
          parameter("timestamp", timestamp.asString())
        }
      }
      val feed = apiResponse.result as CampaignFeedResponse
      val db = service.vaptUserDatabase
      val campaigns = feed.records as List<CampaignFeedItem>
      // Later pages only add rows; nothing is deleted for them.
      val isFirstPage = timestamp == null
      val cache = db as AppDatabase
      cache.lock.lock()
      val database: SQLiteDatabase = cache.getDatabase()
      database.beginTransaction()
      try {
        if (isFirstPage) {
          // Only rows whose start lies after now are cleared, so a scheduled campaign the server
          // no longer returns isn't written back, while rows that have already started are left to
          // syncScheduledCampaigns.
          database.delete(
            "adminCampaigns", "startDate IS NOT NULL AND startDate > ?",
            arrayOf(System.currentTimeMillis().toString())
          )
        }
        val values = ContentValues()
        for (item in campaigns) {
          values.put("id", item.campaignId)
          values.put("startDate", item.from)
          // The json column holds the whole feed item, encoded here with JsonProvider.json.
          values.put("json", JsonProvider.json.encodeToString(CampaignFeedItem.Companion.serializer(), item))
          database.replace("adminCampaigns", null, values)
        }
        database.setTransactionSuccessful()
      } finally {
        database.endTransaction()
        cache.lock.unlock()
      }
      return campaigns
    }



    /** The radar's empty state: "No results" centred in the given space. */
    @JvmStatic
    @Composable
    fun EmptyResults(modifier: Modifier = Modifier) {
      Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The text uses sp, so it follows the user's font scale.
        Text(text = stringResource(R.string.No_results), fontSize = 18.sp, color = colorResource(R.color.secondaryLabel))
      }
    }



        /**
         * The radar list: an optional period and filter header, then the rows, the empty state, or
         * nothing while radarItems is still null. Every view model flow is collected as Compose
         * state, so a change in any of them recomposes the list, and showing the last row can
         * fetch the next page.
         */
        @JvmStatic
        @Composable
        fun ShowUserList(
            onUserClicked: (String) -> Unit,
            showAll: Boolean,
            highlightId: String,
            level: String,
            filters: List<*>,
            viewModel: RadarDetailsViewModel,
            onFilterClickListener: (RadarsFilters) -> Unit,
            modifier: Modifier = Modifier,
        ) {

            val radarItems = viewModel.radarItems.collectAsState()
            val isLoading = viewModel.loadingFlow.collectAsState()
            val hasSearch = viewModel.hasSearchFlow.collectAsState()
            val selectedFilter = viewModel.selectedFlow.collectAsState()
            val newHighlightedID = viewModel.highlightIdFlow.collectAsState()
            val hasHighlightChanged = viewModel.highlightChangedFlow.collectAsState()
            val filterByType = viewModel.filterTypeFlow.collectAsState()
            val listState = rememberLazyListState()

            // Keyed on the item list, so each new list (a first page, a further page, a new
            // period) runs mapCameraMoveJob again with the highlight state and the list state; a
            // change of the highlight alone doesn't restart it.
            LaunchedEffect(radarItems.value) {
                mapCameraMoveJob(newHighlightedID, listState)
            }
            Column(
                modifier = modifier
                    .fillMaxSize(),
            ) {
                //filter button
                val selected = selectedFilter.value
                // No header is drawn until the view model holds a selected TimePeriod.
                if (selected != null)
                    filterHeader(
                        viewModel, showAll, highlightId,
                        level, filters, isLoading.value, selected,
                        onFilterClickListener, Modifier.wrapContentSize().padding(16.dp, 11.dp)
                    )

                val userList = radarItems.value
                // A null list means nothing has loaded yet: neither rows nor the empty state show,
                // only the header if any.
                if (userList != null) {
                    if (userList.isNotEmpty()) {
                        // weight(1f) gives the list the column's remaining height under the
                        // header, so the LazyColumn gets a bounded height.
                        LazyColumn(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 12.dp),
                            state = listState
                        ) {

                            // For three rows, indices 0, 1 and 2 become FIRST, REGULAR and LAST; a
                            // lone row is SINGLE so that it gets all four corners rounded.
                            itemsIndexed(userList) { index, user ->
                                val position = when {
                                    userList.size == 1 -> ItemPosition.SINGLE_ITEM
                                    index == 0 -> ItemPosition.FIRST_ITEM
                                    index == userList.size - 1 -> ItemPosition.LAST_ITEM
                                    else -> ItemPosition.REGULAR_ITEM
                                }
                                // Rows show dimmed while a reload for new filters runs or after
                                // one failed.
                                ListCard(user, position, !hasSearch.value && !hasHighlightChanged.value, onUserClicked)
                                // The last row of a ranked list asks for the next page, unless the
                                // last reload failed or there is none.
                                if (index == userList.size - 1 && !hasHighlightChanged.value && !showAll &&
                                    filterByType.value != SortOrder.ALPHABETIC
                                ) {
                                    // LaunchedEffect(true) runs each time the last row enters
                                    // composition, so scrolling it away and back asks again. Once
                                    // a page arrives, a new row becomes the last one and triggers
                                    // the next page, passing the current highlight.
                                    LaunchedEffect(true) {
                                        viewModel.load(highlightId, level, newHighlightedID.value, filters)
                                    }
                                }
                            }
                        }
                    } else
                        EmptyResults(Modifier.weight(1f))
                }
            }
        }

        /** The radar's header: the time period it is shown for (a menu) and the filters button. */
        @JvmStatic
        @Composable
        fun filterHeader(
            viewModel: RadarDetailsViewModel, showAll: Boolean, highlightId: String, level: String, filters: List<*>,
            isLoading: Boolean, selected: TimePeriod, onFilterClickListener: (RadarsFilters) -> Unit, modifier: Modifier = Modifier,
        ) {
            // Collected here rather than passed in, so the filter button appears by itself once
            // the view model has filters.
            val radarFilters = viewModel.radarFilters.collectAsState()
            Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the period selector all the width the filter text doesn't use,
                // which pushes the text to the row's end.
                selectedOptionSection(viewModel, highlightId, level, filters, isLoading, selected, Modifier.weight(1f))
                val available = radarFilters.value
                // The button waits for the radar's filters to be loaded.
                if (available != null) {
                    Text(
                        stringResource(R.string.filter),
                        color = colorResource(R.color.main_brand_color),
                        modifier = Modifier.clickable { onFilterClickListener(available) }.padding(8.dp),
                    )
                }
            }
        }

        /** The chosen time period; a tap opens the menu of the periods (not while loading). */
        @JvmStatic
        @Composable
        fun selectedOptionSection(
            viewModel: RadarDetailsViewModel, highlightId: String, level: String, filters: List<*>,
            isLoading: Boolean, item: TimePeriod, modifier: Modifier = Modifier,
        ) {
            // The open state lives in viewModel.menuExpanded rather than in remember, so
            // FilterOptionsSheet can close it and it outlives this composable's recomposition.
            val expanded = viewModel.menuExpanded.collectAsState()
            val periods = viewModel.timePeriods.collectAsState()
            Box(modifier = modifier) {
                // A tap flips the flow's current value, so a second tap closes an open menu; while
                // isLoading is true the tap changes nothing.
                Row(
                    modifier = Modifier.clickable { if (!isLoading) viewModel.menuExpanded.value = !expanded.value },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(item.displayValue, color = colorResource(R.color.label), fontSize = 16.sp)
                    Icon(Icons.Default.ArrowDropDown, contentDescription = null, tint = colorResource(R.color.label))
                }
                // The sheet is anchored to this Box; it reports false on dismiss and after a pick,
                // and that is written back to menuExpanded.
                FilterOptionsSheet(periods.value, expanded.value, highlightId, level, filters, viewModel) {
                    viewModel.menuExpanded.value = it
                }
            }
        }

        /** A profile of the radar as a card row (rounded as the first, last or only row); a tap opens it. */
        @JvmStatic
        @Composable
        fun ListCard(user: User, position: ItemPosition, upToDate: Boolean, onUserClicked: (String) -> Unit) {
            val corner = 12.dp
            // FIRST rounds only the top corners and LAST only the bottom ones, so a run of rows
            // reads as one card with 12.dp corners.
            val shape = when (position) {
                ItemPosition.SINGLE_ITEM -> RoundedCornerShape(corner)
                ItemPosition.FIRST_ITEM -> RoundedCornerShape(topStart = corner, topEnd = corner)
                ItemPosition.LAST_ITEM -> RoundedCornerShape(bottomStart = corner, bottomEnd = corner)
                ItemPosition.REGULAR_ITEM -> RoundedCornerShape(0.dp)
            }
            // Modifier order matters here: clip before background keeps the colour inside the
            // shape, clickable before padding makes the whole card tappable, and alpha comes last,
            // so the card colour stays solid while avatar and text fade to half.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(colorResource(R.color.systemBackgroundSecond))
                    .clickable { onUserClicked(user.profileId) }
                    .padding(12.dp)
                    .alpha(if (upToDate) 1f else 0.5f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ProfileAvatar(40.dp, user.picture)
                Column(modifier = Modifier.padding(start = 12.dp)) {
                    Text(user.name, color = colorResource(R.color.label), fontSize = 16.sp)
                    // randomText is optional; without it the card shows the name alone.
                    user.randomText?.let { Text(it, color = colorResource(R.color.secondaryLabel), fontSize = 13.sp) }
                }
            }
        }


        /**
         * The whole radar screen, written as an extension on the view model: a top bar with back
         * arrow, avatar, name and sort menu, over a pull-to-refresh body that holds ShowUserList.
         */
        @JvmStatic
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        fun RadarDetailsViewModel.ShowDetailsHeader(imgUrl: String, highlightId: String, level: String, filters: List<*>,
                                                    displayName: String, onFilterClickListener: (RadarsFilters) -> Unit,
                                                    onUserClicked: (String) -> Unit, onBackArrowClicked: () -> Unit) {

            val isLoading = loadingFlow.collectAsState()
            val hasSearch = hasSearchFlow.collectAsState()
            // Collected with an initial null, so nothing fires before the channel's first value.
            val url = eventChannel.collectAsState(initial = null)
            val isLastPage = isLastPageFlow.collectAsState()
            val filterByType = filterTypeFlow.collectAsState()
            val context = LocalContext.current

            // Keyed on the message, so only a new one shows again; null and empty values are
            // skipped.
            LaunchedEffect(url.value) {
                if (!url.value.isNullOrEmpty())
                    com.bumptech.glide.c_2.G0(context, url.value)
            }
            Scaffold(
                topBar = {
                    TopAppBar(backgroundColor = colorResource(R.color.systemBackgroundFirst)) {
                        // The sort menu reports a label; first{} maps it back to the SortOrder
                        // with that label. It would throw on an unknown label, but SortOptionsMenu
                        // builds its labels from the same values().
                        ProfileTopBar(onBackArrowClicked, imgUrl, displayName, { label ->
                            applyFilterType(SortOrder.values().first { it.label == label })
                        }, filterByType.value.label)
                    }
                }
            ) { padding ->
                // The spinner shows for a reload of the same filters, not for new ones (the rows
                // dim then).
                val refreshing = isLoading.value && !hasSearch.value
                // A pull reloads with a null highlight, whereas the paging call in ShowUserList
                // passes the view model's current one.
                val refreshState = rememberPullRefreshState(refreshing, { load(highlightId, level, null, filters) })
                Box(
                    modifier = Modifier.fillMaxSize()
                        .background(colorResource(R.color.systemBackgroundNewStyleBackground))
                        .padding(padding)
                        .pullRefresh(refreshState)
                ) {
                    // isLastPage goes in as showAll, which stops ShowUserList from asking for more
                    // pages once the last one has loaded.
                    ShowUserList(onUserClicked, isLastPage.value, highlightId, level, filters, this@ShowDetailsHeader, onFilterClickListener)
                    // Drawn after the list in the same Box, so the indicator sits over the rows.
                    PullRefreshIndicator(refreshing, refreshState, Modifier.align(Alignment.TopCenter))
                }
            }
        }







        /**
         * The radar screen as RadarDetailsFragment's ComposeView shows it: ShowDetailsHeader for the
         * highlight at the level; the filters button hands the radar's filters to the fragment's
         * listener, a row opens the profile, the back arrow goes back.
         */
        @JvmStatic
        fun radarDetailsContent(fragment: RadarDetailsFragment, meta: HighlightMeta, level: String): @Composable () -> Unit = {
            fragment.getViewModel().ShowDetailsHeader(
                meta.image.orEmpty(), meta.highlightId, level, fragment.filters, meta.displayName.orEmpty(),
                { radarFilters -> fragment.filtersListener?.invoke(radarFilters, fragment.filters) },
                { profileId -> RadarDetailsFragment.openUserProfile(fragment, profileId) },
                { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() },
            )
        }

        // Lays the cards out two per row.
        @JvmStatic
        fun populateCommunityCards(
            context: Context,
            list: List<LinkedItem>,
            inflater: LayoutInflater,
            layoutCollection: LinearLayout,
            numberOfItems: Int?,
            isPromoter: Boolean,
        ) {
            // The container is cleared first, so a second call replaces the cards rather than
            // adding to them.
            layoutCollection.removeAllViews()
            val size = list.size
            var row: LinearLayout? = null

            var i = 0
            while (i < size) {
                // numberOfItems caps how many cards are added, and null means all of them. For
                // example, five items with a cap of 3 give one full row of two and a second row
                // holding one card.
                if (numberOfItems != null && i >= numberOfItems) {
                    return
                }
                val item = list[i]

                // Even indices open a new horizontal row 86dp tall and odd ones join the row
                // opened just before, so row is already set when a card is added to it.
                if (i % 2 == 0) {
                    row = LinearLayout(context).apply {
                        this.orientation = LinearLayout.HORIZONTAL
                    }
                    row.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, context.resources.dpToPxFromResources(86)
                    )
                    layoutCollection.addView(row)
                }
                // Inflated without a parent, so the root's layout params from XML are dropped;
                // they are replaced below.
                val inflatedView = inflater.inflate(R.layout.cell_community_card, null, false)
                // Each lookup throws a NullPointerException naming the missing id, so a layout
                // lacking one of these views fails at the first card.
                val backgroundLayout: RelativeLayout = inflatedView.findViewById(R.id.backgroundLayout)
                    ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.backgroundLayout))
                val displayName: TextView = inflatedView.findViewById(R.id.display_name)
                    ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.display_name))
                val displayValue: TextView = inflatedView.findViewById(R.id.display_value)
                    ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.display_value))
                val trendArrowImageView: ImageView = inflatedView.findViewById(R.id.trend_arrow_image_view)
                    ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.trend_arrow_image_view))
                val trendValueTextView: TextView = inflatedView.findViewById(R.id.trend_value_text_view)
                    ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.trend_value_text_view))
                val binding = FollowUpRowHolder(
                    inflatedView as RelativeLayout, backgroundLayout, displayName,
                    displayValue, trendArrowImageView, trendValueTextView
                )
                binding.getRelativeLayout().tag = item
                // Each card is half the screen width minus 16dp. On a 360dp-wide screen that is
                // 360/2 - 16 = 164dp wide, 76dp tall, with 4dp margins on every side, which fits
                // the 86dp row.
                var lp: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                    context.resources.dpToPxFromResources(context.resources
                        .configuration.screenWidthDp / 2 - 16), context.resources.dpToPxFromResources(76)
                )
                val margin: Int = context.resources.dpToPxFromResources(4)
                lp.setMargins(margin, margin, margin, margin)

                binding.getRelativeLayout().layoutParams = lp
                displayName.text = item.value
                displayValue.text = item.title

                val namedRef = item.link

                trendValueTextView.text = namedRef.label

                // INVISIBLE rather than GONE keeps the space, so cards line up whatever their
                // trend. In the UP and DOWN branches the trend text keeps the visibility the
                // freshly inflated layout gives it.
                when (namedRef.details) {
                    GrowthTrend.NEUTRAL -> {
                        //show nothing
                        trendArrowImageView.visibility = View.INVISIBLE
                        trendValueTextView.visibility = View.INVISIBLE

                    }

                    GrowthTrend.DOWN -> {
                        //call negative
                        trendArrowImageView.visibility = View.VISIBLE
                        trendArrowImageView.setImageResource(R.drawable.ic_red_arrow_down)
                    }

                    GrowthTrend.UP -> {
                        //call positive
                        trendArrowImageView.visibility = View.VISIBLE
                        trendArrowImageView.setImageResource(R.drawable.ic_green_arrow_up)
                    }

                    GrowthTrend.NA -> {
                        trendArrowImageView.visibility = View.INVISIBLE
                        trendValueTextView.visibility = View.INVISIBLE
                    }
                }
                // CardClickListener receives the item and the promoter flag; what a tap does is
                // decided there.
                binding.getRelativeLayout().setOnClickListener(CardClickListener(item, isPromoter))
                row?.addView(binding.getRelativeLayout())

                i++
            }
        }


        @JvmStatic
        fun logOtaDebug(message: String?) {
            // toString turns a null message into "null", so Log.d always gets a string; the line
            // is logged at debug level under a fixed tag.
            Log.d("Phrase OTA", message.toString())
        }







        // Posts a story reschedule request and returns the Boolean payload of the response.
        // An unreadable body is reported and replaced by a generic error; 5xx responses are
        // reported together with the request and response details before failing.
        @JvmStatic
        suspend fun buildPermissionDialog(
            v: VaptSyncService,
            id: String,
            startPhpTimestamp: Long,
            endPhpTimestamp: Long?,
        ): Boolean {
            // Both timestamps are turned into strings with asString; a null end stays null in the
            // request body.
            val body = StoryRescheduleRequest(
                id,
                startPhpTimestamp.asString(),
                endPhpTimestamp?.let { it.asString() }
            )
            // Only the result field of callApi's response is returned, cast to Boolean, so a
            // response without a result throws here.
            return AbstractDecoder.callApi<Boolean>(v) {
                method = HttpMethod.Post
                url(v.config.contactsBaseUrl + "/stories/reschedule")
                contentType(ContentType.Application.Json)
                setBody(body)
            }.result as Boolean
        }

        /** Moves a story's publishing period; a null end leaves it open. */
        @JvmStatic
        suspend fun sendApiRequest(v: VaptSyncService, id: String, startPhpTimestamp: Long, endPhpTimestamp: Long?): Boolean =
            buildPermissionDialog(v, id, startPhpTimestamp, endPhpTimestamp)


        @JvmStatic
        fun openEmailDraft(context: Context, email: String) {
            // ACTION_SEND with type message/rfc822 makes the chooser offer mail apps. EXTRA_EMAIL
            // takes an array of addresses, hence the one-element array.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.Send_Email)))
        }


        @JvmStatic
        fun setDialogButtonColors(context: Context, dialog: AlertDialog) {
            // An AlertDialog creates its buttons when it is shown, so this must run after show();
            // before that, nothing changes.
            if (dialog.isShowing) {
                val color = ContextCompat.getColor(context, R.color.main_brand_color)
                // A dialog built without a negative or positive button returns null for that
                // button, and the null is skipped.
                val negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                if (negative != null) {
                    negative.setTextColor(color)
                }
                val positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                if (positive != null) {
                    positive.setTextColor(color)
                }
            }
        }






        /**
         * Shows a progress dialog that can't be cancelled, in a transparent window without
         * dimming, then queues a task built by h4.a0_2 on AppExecutors.jobExecutor with the
         * images, context, filters, dialog and callback.
         */
        @JvmStatic
        fun showProgressDialog(images: List<*>, context: Context, requestData: BroadcastFilters, callback: Function0<*>?) {
            val dialog = Dialog(context, R.style.Widget_App_AlertDialogStyle)
            dialog.setContentView(R.layout.dialog_progress)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Back presses and outside taps are both ignored, so only an explicit dismiss removes
            // the dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // show() runs before the task is queued, so the dialog is on screen before any work
            // starts.
            dialog.show()

            AppExecutors.jobExecutor.execute(h4.a0_2(images, context, requestData, dialog, callback, 4))
        }


        /**
         * On sign-out: takes every push subscription stored under result 19 off the server and keeps
         * stored only those the server didn't drop.
         */
        @JvmStatic
        suspend fun refreshTokens(v: VaptSyncService) {
            val database = v.vaptUserDatabase as AppDatabase
            // When nothing is stored under 19, or its result string is null, the method returns
            // without writing.
            val stored = database.getApiResult(19)?.result ?: return
            // The serializer cast gives ListSerializer a KSerializer<Subscription>, so the same
            // list serializer both decodes and re-encodes the entries.
            val listSerializer = ListSerializer(Subscription.Companion.serializer() as kotlinx.serialization.KSerializer<Subscription>)
            // filterNot drops each entry whose call returns true. The calls run one after another
            // in list order, so three stored entries where only the first call succeeds leave two.
            val kept = SerializerHolder.clientSerializer.decodeFromString(listSerializer, stored).filterNot {
                // Type ordinal 0 and 1 pick different use cases; any other ordinal gives false, so
                // such an entry is always kept.
                when (it.type.ordinal) {
                    0 -> RegisterUseCase(v.httpClient, v.router).verifyCredentials(it.userId, it.token)
                    1 -> PasswordResetUseCase(v.httpClient, v.router).submitPasswordReset(it.userId, it.token)
                    else -> false
                }
            }
            // The remaining list is re-encoded and saved under 19, with 0L as the first argument,
            // even when it is unchanged or empty.
            database.saveApiResult(ApiResult(0L, 19, SerializerHolder.clientSerializer.encodeToString(listSerializer, kept)))
        }

        /** Opens a mail app addressed to [address]. */
        @JvmStatic
        fun sendEmail(context: Context, address: String) {
            try {
                // A mailto: URI with the address as its scheme-specific part; when no app handles
                // it, the ActivityNotFoundException is caught and a generic toast is shown instead
                // of a crash.
                context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null)))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, context.getString(R.string.Something_went_wrong), Toast.LENGTH_LONG).show()
            }
        }

        /** Opens the dialler with [number] filled in: dialNumber. */
        @JvmStatic
        fun dialPhone(context: Context, number: String) = dialNumber(context, number)

        /**
         * Sends one subscription and tidies the list stored under result 19: other stored entries
         * whose type's call returns true are removed, the given subscription is added if its own
         * call succeeds, and the list is saved back.
         */
        @JvmStatic
        suspend fun syncPreferenceEntries(v: VaptSyncService, subscription: Subscription) {
            val cache = v.vaptUserDatabase
            // A null database or a missing result gives an empty list, so the subscription is
            // still sent; with no database, nothing is saved at the end.
            val decoded = cache?.let {
                val caches = (it as AppDatabase).getApiResult(19)
                val enc = caches?.result
                if (enc != null) {
                    SerializerHolder.clientSerializer.decodeFromString(ListSerializer(Subscription.Companion.serializer() as kotlinx.serialization.KSerializer<Subscription>), enc)
                } else {
                    null
                }
            } ?: emptyList()

            val currentEntries = decoded.map { user -> user.userId to user }

            // Keyed by userId, so when two stored entries share a userId only the later one in the
            // list survives.
            val existing = HashMap(currentEntries.toMap())

            // Entries identical to the given subscription are kept; every other stored entry
            // is removed once the call for its type returns true.
            val iterator = existing.iterator()
            // Removing through the iterator is what lets the HashMap shrink during the loop
            // without a ConcurrentModificationException.
            while (iterator.hasNext()) {
                val (userId, user) = iterator.next()
                if (subscription.userId == userId && subscription.token == user.token) {
                    continue
                }
                val removable = when (user.type.ordinal) {
                    0 -> {
                        val router = v.router
                        RegisterUseCase(v.httpClient, router).verifyCredentials(
                            user.userId,
                            user.token
                        )
                    }
                    1 -> {
                        val router = v.router
                        PasswordResetUseCase(v.httpClient, router).submitPasswordReset(
                            user.userId,
                            user.token
                        )
                    }
                    else -> false
                }
                if (removable) {
                    iterator.remove()
                }
            }

            // The given subscription goes out through the call for its type: ordinal 0 uses
            // LoginUseCase.login, 1 uses SignInUseCase.submitLogin, and any other ordinal counts
            // as a failure.
            val isSuccess = when (subscription.type.ordinal) {
                0 -> {
                    val router = v.router
                    LoginUseCase(v.httpClient, router).login(
                        subscription.userId,
                        subscription.token
                    )
                }
                1 -> {
                    val router = v.router
                    SignInUseCase(v.httpClient, router).submitLogin(
                        subscription.userId,
                        subscription.token
                    )
                }
                else -> false
            }

            // Only store the given subscription when its call returned true.
            if (isSuccess) {
                // Stored by userId, so it replaces any entry for the same user that is still in
                // the map with another token.
                existing[subscription.userId] = subscription
            }

            // Persist the resulting entries under result code 19.
            val vaptUserDatabase = v.vaptUserDatabase
            if (vaptUserDatabase != null) {
                // The values are copied into an ArrayList, so the saved order follows the HashMap,
                // not the order of the stored list.
                val vtJson = SerializerHolder.clientSerializer.encodeToString(
                    ListSerializer(Subscription.Companion.serializer() as kotlinx.serialization.KSerializer<Subscription>),
                    ArrayList(existing.values)
                )
                val apiResult = ApiResult(0L, 19, vtJson)
                (vaptUserDatabase as AppDatabase).saveApiResult(apiResult)
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null closeable is a no-op and an IOException from close is swallowed; any other
            // exception still propagates.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // Ignored.
                }
            }
        }

        /**
         * POSTs a default-constructed MuteNotificationRequest as JSON to the chat v1
         * muteSystemAlerts URL and returns the response's isSuccess.
         */
        @JvmStatic
        suspend fun fetchMuteStatus(vapt: VaptSyncService): Boolean =
            AbstractDecoder.callApi<MuteNotificationResponse>(vapt) {
                method = HttpMethod.Post
                url(AbstractDecoder.discovery(vapt).chat.v1.muteSystemAlerts)
                contentType(ContentType.Application.Json)
                setBody(MuteNotificationRequest())
            }.isSuccess













        /**
         * Sends a DELETE with campaignId as a query parameter to the router's metricsUrl. On
         * success it removes the row from the campaigns table and posts a delete event with the id
         * the server returned.
         */
        @JvmStatic
        suspend fun deleteCampaign(apiClient: VaptSyncService, campaignId: String): String {
            val client = apiClient.httpClient
            val baseUrl = apiClient.router as DiscoveryConfig
            // method is set last in the builder block, which still applies, since the block only
            // configures the request before it is sent.
            val networkResponse = client.request {
                url(baseUrl.metricsUrl)
                parameter("campaignId", campaignId)
                method = HttpMethod.Delete
            }

            val responseBody = try {
                networkResponse.call.body<ApiResponse<String>>()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.getInstance().report(e)
                throw Throwable(getAppString(R.string.Something_went_wrong))
            }


            if (networkResponse.status.value in 400..599) {
                // Server errors are reported together with the request and the raw response.
                if (networkResponse.status.value > 499) {
                    val logs = StringBuilder("Status Code: \r\n").apply {
                        append(networkResponse.status.value)
                        append("\r\nRequest Url: \r\n")
                        append(networkResponse.request.url)
                        append("\r\nRequest Body: \r\n")
                        append((networkResponse.request.content as? TextContent)?.text)
                        append("\r\nResponse Body: \r\n")
                        append(networkResponse.call.body<String>())
                    }
                    val error = logs.toString()
                    ErrorReporter.getInstance().report(Throwable(error))
                }
                // The server's error text from the decoded body takes precedence over the generic
                // string for every 4xx and 5xx.
                throw Throwable(
                    responseBody.error ?: getAppString(R.string.Something_went_wrong))
            }



            // The local delete keys on the requested campaignId, while the event and the return
            // value use the id from the response.
            val deletedId = responseBody.result as String
            val db = apiClient.vaptUserDatabase as AppDatabase
            db.getDatabase().delete("campaigns", "id = ?", arrayOf(campaignId))
            // The event goes out only after the local row is gone, so listeners that query the
            // database no longer find it.
            EventBus.getInstance().post(CampaignDeletedEvent(deletedId))
            return deletedId
        }

        @JvmStatic
        @JvmName("joinPartsOf")
        fun Contact.joinParts(): String {
            val sb = StringBuilder()

            val first = givenName
            if (first != null) {
                sb.append(first)
            }

            val last = familyName
            if (last != null) {
                // The space goes in only after a non-blank first part: ("Ann", "Lee") gives "Ann
                // Lee", (null, "Lee") gives "Lee", ("  ", "Lee") gives "  Lee", and two nulls give
                // "".
                if (sb.isNotBlank()) {
                    sb.append(" ")
                }
                sb.append(last)
            }

            return sb.toString()
        }

        /** A contact's name as one line: its given and family names. */
        @JvmStatic
        fun joinParts(contact: Contact): String = contact.joinParts()

        /**
         * Gives the same text as joinParts.
         */
        @JvmStatic
        fun getContactDisplayName(contact: Contact): String = contact.joinParts()

        @JvmStatic
        fun getAppString(resId: Int): String = AbstractDecoder.getAppString(resId)

        /** Colours a shown dialog's buttons in the brand colour. */
        @JvmStatic
        fun styleDialog(context: Context, dialog: AlertDialog) = setDialogButtonColors(context, dialog)

        /**
         * Forwards to util.AppUtils, another class with the same simple name in the util package.
         */
        @JvmStatic
        fun loadExperimentalFlag(context: Context, profileId: String) = util.AppUtils.loadExperimentalFlag(context, profileId)

        /**
         * PUTs the edit body as JSON to the router's logUrl, caches the returned campaign with
         * saveCampaign and posts a CampaignLoadedEvent for it.
         */
        @JvmStatic
        suspend fun fetchAndStore(
            apiClient: VaptSyncService,
            editCampaignBody: CampaignEditBody?
        ) : Campaign{
            val client = apiClient.httpClient
            val baseUrl = apiClient.router as DiscoveryConfig
            val networkResponse = client.request {
                url(baseUrl.logUrl)
                contentType(ContentType.Application.Json)
                setBody(editCampaignBody)
                method = HttpMethod.Put
            }

            val responseBody = try {
                networkResponse.call.body<ApiResponse<Campaign>>()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.getInstance().report(e)
                throw Throwable(getAppString(R.string.Something_went_wrong))
            }


            if (networkResponse.status.value in 400..599) {
                // Server errors are reported together with the request and the raw response.
                if ((networkResponse.status.value) > 499) {
                    val logs = StringBuilder("Status Code: \r\n").apply {
                        append(networkResponse.status.value)
                        append("\r\nRequest Url: \r\n")
                        append(networkResponse.request.url)
                        append("\r\nRequest Body: \r\n")
                        append((networkResponse.request.content as? TextContent)?.text)
                        append("\r\nResponse Body: \r\n")
                        append(networkResponse.call.body<String>())
                    }
                    val error = logs.toString()
                    ErrorReporter.getInstance().report(Throwable(error))
                }
                throw Throwable(
                    responseBody.error
                        ?: getAppString(R.string.Something_went_wrong))
            }



            // The server's copy of the campaign, not the body that was sent, is what gets saved
            // and announced.
            val campaign = responseBody.result as Campaign
            val db = apiClient.vaptUserDatabase as AppDatabase

            db.saveCampaign(campaign)

            // Posted after the save, so listeners that reload from the database see the edit.
            EventBus.getInstance().post(CampaignLoadedEvent(campaign))
            return campaign
        }
    }



}



/**
 * Collects the toolbar's direct TextView children whose text equals the given text; nested views
 * are not searched. TextUtils.equals compares the contents and treats two nulls as equal.
 */
fun Toolbar.findTextViewsWithText(charSequence: CharSequence): ArrayList<TextView> {
    return ArrayList<TextView>()
        .also { list ->
            (0 until childCount).forEach { i ->
                getChildAt(i).let { view ->
                    if (view is TextView && TextUtils.equals(view.text, charSequence))
                        list.add(view)
                }
            }
        }
}

/**
 * A dropdown of the TimePeriod entries in options; filterIsInstance skips any other element. The
 * parent decides visibility through visible and is told false through onDismiss.
 */
@Composable
fun FilterOptionsSheet(
    options: List<*>,
    visible: Boolean,
    highlightId: String,
    level: String,
    filters: List<*>,
    viewModel: RadarDetailsViewModel,
    modifier: Modifier = Modifier,
    onDismiss: (Boolean) -> Unit
) {
    // remember(onDismiss) keeps the same dismiss lambda across recompositions until onDismiss
    // itself changes.
    DropdownMenu(
        expanded = visible,
        onDismissRequest = remember(onDismiss) { { onDismiss(false) } },
        modifier = modifier.background(colorResource(R.color.systemBackgroundSecond))
    ) {
        // A chosen period closes the menu, then reloads the radar from its first page.
        for (period in options.filterIsInstance<TimePeriod>()) {
            Text(
                period.displayValue,
                color = colorResource(R.color.label),
                fontSize = 16.sp,
                modifier = Modifier.fillMaxWidth()
                    .clickable {
                        onDismiss(false)
                        // The new period goes into selectedFlow before the reload, so the header
                        // shows it right away.
                        viewModel.selectedFlow.value = period
                        viewModel.load(highlightId, level, null, filters)
                    }
                    .padding(16.dp, 8.dp),
            )
        }
    }
}




/**
 * Top bar content: the back arrow, then avatar, name and sort menu in a row filling the rest of
 * the width.
 */
@Composable
fun ProfileTopBar(
    onBackArrowClicked: () -> Unit,
    imgUrl: String,
    displayName: String,
    onSortOptionClicked: (String) -> Unit,
    selectedOption: String
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            Icons.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.clickable(onClick = remember(onBackArrowClicked) { { onBackArrowClicked() } }),
            tint = colorResource(R.color.label)
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 32.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image box is 19dp and padding then takes 6dp at its end, so the picture itself
            // draws 13dp wide.
            Image(
                rememberAsyncImagePainter(imgUrl),
                contentDescription = null,
                modifier = Modifier.size(19.dp).padding(end = 6.dp)
            )
            Text(displayName, color = colorResource(R.color.label), fontSize = 22.sp)
            // SortOptionsMenu fills the width left in the row and places its button at the top
            // end, which keeps it at the right edge.
            AppUtils.SortOptionsMenu(onSortOptionClicked, selectedOption)
        }
    }
}

/**
 * Builds a Locale from an underscore-separated tag in Locale.toString form: "en" gives a language
 * only and "en_US" adds the country. "ja_JP_JP" keeps the third part as variant, while
 * "sr_RS_#Latn" drops a third part starting with "#", since that form marks a script. Beyond three
 * parts, only the first three are used.
 */
fun parseLocale(locale: String): Locale? {
    val split = locale.split("_").toTypedArray()
    return when {
        split.size == 1 -> Locale(split[0])
        split.size == 2 || split.size == 3 && split[2].startsWith("#") -> Locale(split[0], split[1])
        split.size >= 3 -> Locale(split[0], split[1], split[2])
        else -> null
    }
}


fun dialNumber(context: Context, string: String) {
    try {
        // ACTION_VIEW on a tel: URI opens the dialler with the number filled in without placing
        // the call. When nothing handles it, the exception is only printed.
        context.startActivity(Intent("android.intent.action.VIEW").apply { data = Uri.parse("tel:$string") })
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}



@Composable
fun ProfileAvatar(size: Dp, imageUrl: String?, modifier: Modifier = Modifier) {
    // A null URL shows the placeholder drawable directly; otherwise the URL goes to
    // rememberAsyncImagePainter with the same placeholder and circleCrop set.
    val painter: Painter = if (imageUrl != null) {
        rememberAsyncImagePainter(imageUrl, R.drawable.friend_avatar_placeholder, circleCrop = true)
    } else {
        painterResource(R.drawable.friend_avatar_placeholder)
    }

    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(size)
    )
}





