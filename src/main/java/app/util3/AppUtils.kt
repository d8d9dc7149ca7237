package app.util3

import app.apicalls.GenerateShareableRequest
import app.apicalls.GenerateShareableResponse
import app.config.VaptSyncService
import app.datamodels.UserProfile
import app.db.AppDatabase
import app.vellalix.codec.AbstractDecoder
import broadcast.BroadcastDetails
import broadcast.PostBroadcastMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import models.BroadcastMessageIdResponse

/**
 * The app's profile, broadcast and sharing calls that the shrinker merged into one helper class,
 * with the remote configuration and a state check.
 */
object AppUtils {

    @JvmStatic
    fun getFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /** media3's Assertions.checkState. */
    @JvmStatic
    fun checkState(expression: Boolean) = check(expression)

    /** A profile as stored in the profile database, or null when it isn't there. */
    @JvmStatic
    fun getProfileById(vapt: VaptSyncService, profileId: String): UserProfile? =
        (vapt.vaptUserDatabase as AppDatabase).getUserProfile(profileId)

    @JvmStatic
    fun cachedProfile(vapt: VaptSyncService, profileId: String): UserProfile? = getProfileById(vapt, profileId)

    /** Loads a profile from the server and stores it. */
    @JvmStatic
    suspend fun requestProfileById(vapt: VaptSyncService, profileId: String): UserProfile {
        val profile = AbstractDecoder.callApi<UserProfile>(vapt) {
            method = HttpMethod.Get
            url(AbstractDecoder.discovery(vapt).vapt.v1.profileUrl)
            parameter("profileId", profileId)
        }.result as UserProfile
        (vapt.vaptUserDatabase as AppDatabase).saveProfile(profile)
        return profile
    }

    @JvmStatic
    suspend fun fetchProfile(vapt: VaptSyncService, profileId: String): UserProfile = requestProfileById(vapt, profileId)

    /** The signed-in user's own profile. */
    @JvmStatic
    suspend fun fetchApiPayload(vapt: VaptSyncService): UserProfile =
        AbstractDecoder.callApi<UserProfile>(vapt) {
            method = HttpMethod.Get
            url(AbstractDecoder.discovery(vapt).vapt.v1.profileUrl)
        }.result as UserProfile

    @JvmStatic
    suspend fun fetchAndCacheResponse(vapt: VaptSyncService): UserProfile = fetchApiPayload(vapt)

    /** A link that shares one of a user's broadcasts. */
    @JvmStatic
    suspend fun generateShareLink(vapt: VaptSyncService, ownerId: String, messageId: String): String =
        (AbstractDecoder.callApi<GenerateShareableResponse>(vapt) {
            method = HttpMethod.Post
            url(AbstractDecoder.discovery(vapt).chat.v1.feedForwardBroadcastMessage)
            contentType(ContentType.Application.Json)
            setBody(GenerateShareableRequest(ownerId, messageId))
        }.result as GenerateShareableResponse).link

    /** Posts a new broadcast; the reply is its id on the server. */
    @JvmStatic
    suspend fun fetchProfileRequest(vapt: VaptSyncService, message: PostBroadcastMessage): String =
        (AbstractDecoder.callApi<BroadcastMessageIdResponse>(vapt) {
            method = HttpMethod.Post
            url(AbstractDecoder.discovery(vapt).chat.v1.broadcastCreateLocalized)
            contentType(ContentType.Application.Json)
            setBody(message)
        }.result as BroadcastMessageIdResponse).id

    /** A broadcast's details: its content in every language, audience and sender. */
    @JvmStatic
    suspend fun requestMessageDetails(vapt: VaptSyncService, messageId: String, ownerId: String?): BroadcastDetails =
        AbstractDecoder.callApi<BroadcastDetails>(vapt) {
            method = HttpMethod.Get
            url(AbstractDecoder.discovery(vapt).chat.v1.broadcastGetDetails)
            parameter("messageId", messageId)
            parameter("ownerId", ownerId)
        }.result as BroadcastDetails
}
