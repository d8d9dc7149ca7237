package app.config

import app.apicalls.GenerateStoryLinkRequest
import app.apicalls.StorySharingRequest
import app.apicalls.StorySharingResponse
import app.datamodels.StoryLink
import app.vellalix.codec.AbstractDecoder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import location.CountryItem

/**
 * The calls behind VaptSyncService's members for the location settings and the story screens. The
 * discovery document names no address for them, so they go to the contacts service (the base URL
 * plus a path), as the other calls the document does not name.
 */
internal object SessionCalls {

    /** The countries the communication location can be set to, each with its regions. */
    suspend fun fetchCountries(vapt: VaptSyncService): List<CountryItem> =
        AbstractDecoder.callApi<List<CountryItem>>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/user/location/countries")
        }.getOrThrow() as List<CountryItem>

    /** Creates a share link of the story under the label; the reply is the link. */
    suspend fun createStoryLink(vapt: VaptSyncService, storyId: String, label: String): StoryLink =
        AbstractDecoder.callApi<StoryLink>(vapt) {
            method = HttpMethod.Post
            url(vapt.config.contactsBaseUrl + "/stories/link")
            contentType(ContentType.Application.Json)
            setBody(GenerateStoryLinkRequest(storyId, label))
        }.getOrThrow() as StoryLink

    /** Lets others share the published story, or stops it; true when the server took it. */
    suspend fun updateStorySharing(vapt: VaptSyncService, storyId: String, shareable: Boolean): Boolean =
        AbstractDecoder.callApi<StorySharingResponse>(vapt) {
            method = HttpMethod.Post
            url(vapt.config.contactsBaseUrl + if (shareable) "/stories/enableSharing" else "/stories/disableSharing")
            contentType(ContentType.Application.Json)
            setBody(StorySharingRequest(storyId))
        }.isSuccess
}

/** What the signed-in user may do with broadcasts, as the broadcast screens read it. */
class Permissions(@JvmField val canShareBroadcasts: Boolean)
