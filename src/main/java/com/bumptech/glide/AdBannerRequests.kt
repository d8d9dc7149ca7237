package com.bumptech.glide

import app.config.VaptSyncService
import app.vellalix.codec.AbstractDecoder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import models.AdBannerListResponse

/** The ad banner list calls. */
object AdBannerRequests {
    /** A page of the banners that have ended, older than [before] (the newest when null). */
    @JvmStatic
    suspend fun fetchExpiredTordeLix(take: Int, vapt: VaptSyncService, before: Long?): AdBannerListResponse =
        AbstractDecoder.callApi<AdBannerListResponse>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/tordelix/expired")
            parameter("Client", "Mobile")
            parameter("Take", take.toString())
            before?.let { parameter("Timestamp", AbstractDecoder.formatTimestamp(it - 1L)) }
        }.result as AdBannerListResponse
}
