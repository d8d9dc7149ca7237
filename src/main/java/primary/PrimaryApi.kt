package primary

import app.config.VaptSyncService
import app.datamodels.UserProfileShort
import app.vellalix.codec.AbstractDecoder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/** The promoters behind a community card (the promoter cards' endpoint of the discovery document). */
object PrimaryApi {
    /** The profiles that make up the promoter card [cardId] at the community level [level]. */
    suspend fun loadList(vapt: VaptSyncService, level: String, cardId: String): List<UserProfileShort> =
        AbstractDecoder.callApi<List<UserProfileShort>>(vapt) {
            method = HttpMethod.Get
            url(AbstractDecoder.discovery(vapt).vapt.v2.communityGetPromotersCards + "/profiles")
            parameter("level", level)
            parameter("cardId", cardId)
        }.result as List<UserProfileShort>
}
