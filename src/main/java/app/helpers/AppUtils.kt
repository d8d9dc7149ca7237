package app.helpers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import app.claims.SerializerHolder
import app.config.VaptSyncService
import app.datamodels.ActivityFeedItem
import app.datamodels.BroadcastFilters
import app.datamodels.FileResolvePostBody
import app.datamodels.HighlightCards
import app.datamodels.ResolvedUri
import app.datamodels.SubFilter
import app.datamodels.TimePeriod
import app.db.AppDatabase
import kotlin.concurrent.withLock
import app.results.ApiResult
import app.vellalix.codec.AbstractDecoder
import datamodels.samples.SampleProductOptions
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt

/**
 * The app's merged helper bag: state flows, text and number formatting, filters, permissions and
 * the sample and highlight calls; as a class it is the list adapters' plain item comparison.
 */
abstract class AppUtils : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    companion object {
        /** The stories scheduled to start later (the admin's scheduled tab), stored for the tab in place of the old. */
        @JvmStatic
        suspend fun fetchTransactions(take: Int, vapt: VaptSyncService): List<app.datamodels.ManageableStory> {
            val stories = AbstractDecoder.callApi<List<app.datamodels.ManageableStory>>(vapt) {
                method = HttpMethod.Get
                url(vapt.config.contactsBaseUrl + "/stories/scheduled")
                parameter("take", take.toString())
            }.result as List<app.datamodels.ManageableStory>
            val database = vapt.vaptUserDatabase as AppDatabase
            database.lock.withLock { database.manageableStoriesTable.saveUpcomingStories(take, null, stories, true) }
            return stories
        }


        /** The serializers of a class with no type parameters. */
        @JvmField
        val emptyArray: Array<dn.b_2<*>> = arrayOf()

        @JvmField
        val EMPTY_SERIALIZER_ARRAY: Array<dn.b_2<*>> = emptyArray

        @JvmField
        val TYPE_PARAMETER_SERIALIZERS: Array<dn.b_2<*>> = emptyArray

        /** A MutableStateFlow holding the value (xm.q0_2 fits each of the app's state-flow names). */
        @JvmStatic
        fun <T> wrapNullable(value: T): xm.q0_2<T> = xm.q0_2(value)

        @JvmStatic
        fun <T> createStateFlow(value: T): xm.q0_2<T> = xm.q0_2(value)

        @JvmStatic
        fun <T> stateFlow(value: T): xm.q0_2<T> = xm.q0_2(value)

        @JvmStatic
        fun <T> listSerializer(serializer: KSerializer<T>): KSerializer<List<T>> = ListSerializer(serializer)

        /** The user's notification settings (broadcasts and system alerts). */
        @JvmStatic
        suspend fun fetchData(vapt: VaptSyncService): app.datamodels.NotificationsStatus =
            AbstractDecoder.callApi<app.datamodels.NotificationsStatus>(vapt) {
                method = HttpMethod.Get
                url(AbstractDecoder.discovery(vapt).chat.v1.notificationSettingsStatus)
            }.result as app.datamodels.NotificationsStatus

        @JvmStatic
        fun getAppString(resId: Int): String = AbstractDecoder.getAppString(resId)

        @JvmStatic
        fun showDatePickerDialog(context: Context, initial: Long?, onPicked: (Long) -> Unit) =
            AbstractDecoder.showDatePickerDialog(context, initial, onPicked)

        /** The filters a group names, looked up in the broadcast filters of the group's type. */
        @JvmStatic
        fun filterBroadcasts(group: SubFilter, filters: BroadcastFilters): ArrayList<ActivityFeedItem> {
            val ofType = filters.filters[group.groupId] as Map<*, *>? ?: return ArrayList()
            val result = ArrayList<ActivityFeedItem>()
            for (id in group.values) {
                (ofType[id] as ActivityFeedItem?)?.let { result.add(it) }
            }
            return result
        }

        @JvmStatic
        fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()

        /** An amount in the given currency, in the user's locale; a code Java doesn't know keeps the locale's. */
        @JvmStatic
        fun formatCurrency(currencyCode: String?, amount: Double): String {
            val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
            if (currencyCode != null) {
                try {
                    format.currency = Currency.getInstance(currencyCode)
                } catch (e: IllegalArgumentException) {
                    return "$currencyCode ${NumberFormat.getNumberInstance().format(amount)}"
                }
            }
            return format.format(amount)
        }

        /** The flag emoji of a two-letter country code, or null for anything else. */
        @JvmStatic
        fun countryCodeToFlag(countryCode: String): String? {
            val code = countryCode.trim().uppercase(Locale.ROOT)
            if (code.length != 2 || !code.all { it in 'A'..'Z' }) return null
            val first = Character.codePointAt(code, 0) - 'A'.code + 0x1F1E6
            val second = Character.codePointAt(code, 1) - 'A'.code + 0x1F1E6
            return String(Character.toChars(first)) + String(Character.toChars(second))
        }

        /** The text with each case-insensitive occurrence of the query in bold. */
        @JvmStatic
        fun highlightText(text: String, query: String?): CharSequence {
            val spannable = SpannableString(text)
            if (query.isNullOrEmpty()) return spannable
            var start = text.indexOf(query, 0, ignoreCase = true)
            while (start >= 0) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(query, start + query.length, ignoreCase = true)
            }
            return spannable
        }

        /** A social handle without its leading '@' (one only). */
        @JvmStatic
        fun extractHandle(value: String): String = value.trim().removePrefix("@")

        /** A social link or handle as a handle: the last path segment of a link, without '@'. */
        @JvmStatic
        fun toHandle(value: String): String =
            extractHandle(value.trim().trimEnd('/').substringAfterLast('/').substringBefore('?'))

        /** A profile id (as opposed to a phone number or e-mail address) is a UUID. */
        @JvmStatic
        fun isProfileToken(id: String?): Boolean =
            id != null && runCatching { UUID.fromString(id) }.isSuccess

        /**
         * Runs the action where saving to shared storage is allowed; before Android 10 that takes the
         * storage permission, which is asked for when missing (the user repeats the action once it is
         * granted).
         */
        @JvmStatic
        fun requestStoragePermission(activity: Activity, action: () -> Any?) {
            val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
            ) {
                action()
            } else {
                ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
            }
        }

        @JvmStatic
        fun runOnActivity(activity: Activity, action: () -> Any?) = requestStoragePermission(activity, action)

        /** The product's stored paid options, if they were loaded before. */
        @JvmStatic
        fun loadSampleOptions(vapt: VaptSyncService, productId: String): SampleProductOptions? =
            app.util2.AppUtils.loadSampleOptions(vapt, productId)

        /** Loads the product's paid options from the server and stores them for the next start. */
        @JvmStatic
        suspend fun fetchProductOptions(vapt: VaptSyncService, productId: String): SampleProductOptions {
            val options = AbstractDecoder.callApi<SampleProductOptions>(vapt) {
                method = HttpMethod.Get
                url(AbstractDecoder.discovery(vapt).vapt.v2.samplesGetProductOptions)
                parameter("productId", productId)
            }.result as SampleProductOptions
            val database = vapt.vaptUserDatabase as AppDatabase
            database.lock.lock()
            try {
                database.sampleOptionsTable.saveSampleOption(productId, options)
            } finally {
                database.lock.unlock()
            }
            return options
        }

        /** Turns uploaded files' URIs into URLs that can be fetched. */
        @JvmStatic
        suspend fun fetchItems(vapt: VaptSyncService, uris: Array<String>): List<ResolvedUri> =
            AbstractDecoder.callApi<List<ResolvedUri>>(vapt) {
                method = HttpMethod.Post
                url(vapt.config.contactsBaseUrl + "/file/resolve")
                contentType(ContentType.Application.Json)
                setBody(FileResolvePostBody(uris.toList()))
            }.result as List<ResolvedUri>

        /**
         * The activity highlights for a time period (the server's default when null); with [store]
         * they are kept as the stored highlights (result 10) that the feed shows first.
         */
        @JvmStatic
        suspend fun fetchSummary(vapt: VaptSyncService, period: TimePeriod?, store: Boolean): HighlightCards {
            val cards = AbstractDecoder.callApi<HighlightCards>(vapt) {
                method = HttpMethod.Get
                url(AbstractDecoder.discovery(vapt).vapt.v3.getActivityHighlights)
                period?.let { parameter("timePeriod", it.value) }
            }.result as HighlightCards
            if (store) {
                val json = SerializerHolder.clientSerializer.encodeToString(HighlightCards.Companion.serializer(), cards)
                (vapt.vaptUserDatabase as AppDatabase).saveApiResult(ApiResult(System.currentTimeMillis(), 10, json))
            }
            return cards
        }
    }
}
