package hc

import android.content.Context
import app.claims.SerializerHolder
import app.config.VaptSyncService
import app.datamodels.radar.RadarsFilters
import app.db.AppDatabase
import app.helpers2.postComProfileLocation
import app.results.ApiResult
import app.vellalix.codec.AbstractDecoder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.serialization.KSerializer
import app.apicalls.comprofile.PostComProfileLocationRequest as SaveLocationRequest

/** The analytics wrapper under this package's name: see analytics.Analytics. */
object Analytics {
    /** The stored radar filters' result id. */
    private const val RADAR_FILTERS_RESULT = 21

    @JvmStatic fun logEvent(context: Context, name: String) = analytics.Analytics.logEvent(context, name)
    @JvmStatic fun trackScreen(context: Context, screenName: String?) = analytics.Analytics.trackScreen(context, screenName)
    @JvmStatic fun formatTime(time: Long): String = analytics.Analytics.formatTime(time)
    @JvmStatic fun backgroundFor(position: Enum<*>): Int = analytics.Analytics.backgroundFor(position)

    /** Saves the user's country and region. */
    @JvmStatic suspend fun saveLocation(vapt: VaptSyncService, request: SaveLocationRequest) = postComProfileLocation(vapt, request)

    /** A value stored under a result id of the profile database, or null when there is none. */
    @JvmStatic
    fun <T> loadFromDatabase(database: AppDatabase, serializer: KSerializer<T>, id: Int): T? =
        database.getApiResult(id)?.let { SerializerHolder.clientSerializer.decodeFromString(serializer, it.result) }

    /** Loads the radar's filter choices and stores them for the next start. */
    @JvmStatic
    suspend fun fetchRadarFilters(vapt: VaptSyncService): RadarsFilters {
        val filters = AbstractDecoder.callApi<RadarsFilters>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/radar/filters")
        }.result as RadarsFilters
        val json = SerializerHolder.clientSerializer.encodeToString(RadarsFilters.Companion.serializer(), filters)
        (vapt.vaptUserDatabase as AppDatabase).saveApiResult(ApiResult(System.currentTimeMillis(), RADAR_FILTERS_RESULT, json))
        return filters
    }
}
