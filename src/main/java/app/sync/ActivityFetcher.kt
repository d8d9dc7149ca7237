/*
 * Turns a FilteredNewsFeedCommand into a FilteredNewsFeedRequest, posts it as JSON to the
 * search-feed URL in the router's discovery config, and returns the items of the parsed
 * ActivityResult.
 */
package app.sync

import callbacks.Router
import app.commands.FilteredNewsFeedCommand
import app.executor.DiscoveryConfig
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import app.net.http.ContentTypes
import io.ktor.http.contentType
import io.ktor.client.HttpClient
import app.vellalix.codec.AbstractDecoder
import app.datamodels.parseApiResponse

internal class ActivityFetcher(
    private val api: HttpClient,
    private val source: Router,
    private val request: FilteredNewsFeedCommand) {

    suspend fun fetch() : Any {
        // A null arrayList gives an empty filter list, and each entry must be a ContentFilter or
        // the cast throws.
        val filterset = request.arrayList?.map {
            (it as app.datamodels.ContentFilter).let { f -> NewsFeedFilter(f.id, f.groupId, f.value) }
        }?:listOf()

        val filtrationCr = request.timestamp?.let {
            AbstractDecoder.formatTimestamp(it)
        }

        val body = FilteredNewsFeedRequest(
            filtrationCr,
            filterset
        )

        // The cast needs source to be a DiscoveryConfig; otherwise it throws before any request is
        // sent.
        val response = api.post((source as DiscoveryConfig).discovery.vapt.v1.searchFeed) {
            contentType(ContentTypes.JSON)
            setBody(body)
        }

        // Reports and throws on unreadable bodies and on 4xx/5xx responses
        return response.parseApiResponse<ActivityResult>().items
    }
}
