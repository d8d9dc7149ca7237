package app.tordelix

import app.config.VaptSyncService
import app.datamodels.AdBannerDetails
import app.vellalix.codec.AbstractDecoder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/** The ad banner admin's own calls. */
object AdBannerCalls {
    /** One banner as the admin edits it: every language's banners, its recipients and its time frame. */
    @JvmStatic
    suspend fun fetchBannerDetails(vapt: VaptSyncService, bannerId: String?): AdBannerDetails =
        AbstractDecoder.callApi<AdBannerDetails>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/tordelix/details")
            parameter("id", bannerId)
        }.result as AdBannerDetails
}
