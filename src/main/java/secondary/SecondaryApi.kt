package secondary

import app.config.VaptSyncService
import app.datamodels.UserProfileShort
import app.vellalix.codec.AbstractDecoder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/** The customers behind a community card (the community cards' endpoint of the discovery document). */
object SecondaryApi {
    /** The profiles that make up the customer card [cardId] at the community level [level]. */
    suspend fun loadList(vapt: VaptSyncService, level: String, cardId: String): List<UserProfileShort> =
        AbstractDecoder.callApi<List<UserProfileShort>>(vapt) {
            method = HttpMethod.Get
            url(AbstractDecoder.discovery(vapt).vapt.v2.communityGetCards + "/profiles")
            parameter("level", level)
            parameter("cardId", cardId)
        }.result as List<UserProfileShort>
}
