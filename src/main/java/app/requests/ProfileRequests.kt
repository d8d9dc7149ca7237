package app.requests

import app.config.VaptSyncService
import app.datamodels.UserStatusResult
import app.vellalix.codec.AbstractDecoder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/** The profile screens' status call: whether a user (the signed-in one or another) is a pro member. */
object ProfileRequests {

    /** GET {contacts base}/user/status?profileId= -> UserStatusResult{isPro}. */
    @JvmStatic
    suspend fun fetchProfile(vapt: VaptSyncService, profileId: String): UserStatusResult =
        AbstractDecoder.callApi<UserStatusResult>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/user/status")
            parameter("profileId", profileId)
        }.result as UserStatusResult
}
