package app.tordelix

import app.config.VaptSyncService
import app.vellalix.codec.AbstractDecoder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import models.AdBannerListResponse

/** The scheduled ad banners: those whose start still lies ahead, a page at a time. */
object ScheduledAdsFetcher {
    /** A page of [take] scheduled banners, after [timestamp] when given (the first page when null). */
    @JvmStatic
    suspend fun fetchPage(take: Int, vapt: VaptSyncService, timestamp: Long?): AdBannerListResponse =
        AbstractDecoder.callApi<AdBannerListResponse>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/tordelix/scheduled")
            parameter("Client", "Mobile")
            parameter("Take", take.toString())
            timestamp?.let { parameter("Timestamp", AbstractDecoder.formatTimestamp(it - 1L)) }
        }.result as AdBannerListResponse
}
