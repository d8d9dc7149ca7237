/*
 * Fetches a discovery document for a tenant and key, then follows a URL inside it to an identity
 * and access discovery document, and caches both in the database under ids 1 and 2.
 * refreshDiscovery drives the flow. It delivers a complete cached pair through the callback first,
 * then may fetch fresh copies with fetchByTenantAndKey and loadDiscovery and save them. It calls
 * back again only when the fresh result differs from the cache. Failures become a
 * FILED_TO_LOAD_DISCOVERY callback only if nothing was delivered yet, and CancellationException is
 * rethrown on the fetch paths.
 */
package app.sync

import app.database.AppDatabase
import app.datamodels.ApiResponse
import eventmodels.AppEvent as DiscoveryStatus
import app.storage.loadFromDatabase
import app.storage.saveToDatabase
import app.util.appString
import com.vellalix.R
import discovery.IAADiscovery
import discovery.VaptDiscovery
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.request
import io.ktor.http.content.TextContent
import kotlin.coroutines.cancellation.CancellationException

/**
 * Repository for handling discovery operations.
 */
class DiscoveryRepository(
    private val database: AppDatabase,
    private val networkClient: HttpClient,
    private val discoveryUrl: String
) {

    /**
     * Loads the identity and access discovery information from the URL named in the given discovery model.
     */
    suspend fun loadDiscovery(vaptDiscoveryModel: VaptDiscovery): IAADiscovery {
        // The target URL comes from the given model's identityAndAccess.v1.isrvDiscovery, so this
        // call needs a VaptDiscovery fetched first. Network and parse errors propagate to the
        // caller.
        return networkClient.get(vaptDiscoveryModel.identityAndAccess.v1.isrvDiscovery).body()
    }

    /**
     * Loads discovery data for the given tenant and key.
     */
    suspend fun fetchByTenantAndKey(
        tenantName: String,
        apiKey: String,
    ): VaptDiscovery {
        // This is a GET to discoveryUrl with tenant and key sent as query parameters.
        val http =
            networkClient.get(discoveryUrl) {
                parameter("tenant", tenantName)
                parameter("key", apiKey)
            }

        // An error occurred while trying to deserialize the response.
        val apiResponse = runCatching { http.body<ApiResponse<VaptDiscovery>>() }
            .onFailure { error ->
                if (error is CancellationException) throw error
                // A cancellation is rethrown before this line, so coroutine cancellation is not
                // reported as a crash. Any other parse error is recorded and replaced by the
                // generic localized message.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error)
                throw Throwable(appString(R.string.Something_went_wrong))
            }
            .getOrThrow()

        // The body is parsed before the status is checked, so an error response whose body does
        // not fit ApiResponse fails with the generic message instead of its own error text.
        val status = http.status.value
        when (status) {
            in 400..599 ->
                http.run {
                    // Only 5xx responses are reported to Crashlytics, with status, URL, request
                    // text and response body.
                    if (status > 499) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(
                            Throwable(
                                buildString {
                                    append("Status Code: \r\n")
                                    append(status)
                                    append("\r\nRequest Url: \r\n")
                                    // Everything after '?' is dropped, so the tenant and key query
                                    // parameters stay out of the report.
                                    append(request.url.toString().substringBefore('?'))
                                    append("\r\nRequest Body: \r\n")
                                    append((request.content as? TextContent)?.text)
                                    append("\r\nResponse Body: \r\n")
                                    append(body<String>())
                                },
                            ),
                        )
                    }
                    // Any status from 400 to 599 throws. The message is the server's parsed error
                    // text when present; for example, a 404 whose error is null throws
                    // Something_went_wrong.
                    throw Throwable(apiResponse.error ?: appString(R.string.Something_went_wrong))
                }
        }

        // For statuses outside 400..599, the parsed response's getOrThrow decides the outcome.
        return apiResponse.getOrThrow()
    }

    /**
     * Refreshes the discovery information from cache and optionally from the network.
     */
    suspend fun refreshDiscovery(
        shouldFetchDiscoveryFromApi: Boolean,
        tenantName: String,
        apiKey: String,
        callback: (VaptDiscovery?, IAADiscovery?, DiscoveryStatus?) -> Any?,
    ) {
        // This records whether the callback has already handed out models. Once it is set, later
        // failures stay silent and fresh data is announced only as HAS_NEW_DISCOVERY.
        var isReportedAlready = false
        val cachedVaptDiscoveryModel =
            runCatching { database.loadFromDatabase(VaptDiscovery.serializer(), 1) }.getOrElse {
                // A cached row that fails to load is deleted and treated as absent.
                database.deleteResult(1)
                null
            }
        val cachedIaaDiscoveryModel =
            runCatching { database.loadFromDatabase(IAADiscovery.serializer(), 2) }.getOrElse {
                database.deleteResult(2)
                null
            }
        // Both cached models must be present; with only one of them, nothing is delivered from the
        // cache.
        if (cachedVaptDiscoveryModel != null && cachedIaaDiscoveryModel != null) {
            callback(
                cachedVaptDiscoveryModel,
                cachedIaaDiscoveryModel,
                null,
            )

            isReportedAlready = true
        } else if (!shouldFetchDiscoveryFromApi) {
            // With no complete cache and network fetching disabled, failure is reported at once
            // and nothing more happens.
            callback(
                null,
                null,
                DiscoveryStatus.FILED_TO_LOAD_DISCOVERY,
            )
            return
        }

        // A complete cache with fetching disabled ends here, after the cached pair was delivered.
        if (!shouldFetchDiscoveryFromApi) return

        val vaptDiscoveryModel =
            runCatching {
                fetchByTenantAndKey(
                    tenantName,
                    apiKey,
                )
            }
                .getOrElse {
                    // If cached data was already delivered, a network failure is swallowed and the
                    // cached result stands.
                    if (it is CancellationException) throw it
                    if (!isReportedAlready) {
                        callback(
                            null,
                            null,
                            DiscoveryStatus.FILED_TO_LOAD_DISCOVERY,
                        )
                    }
                    return
                }

        // fetch the identity and access discovery model
        val iaaDiscoveryModel =
            runCatching { loadDiscovery(vaptDiscoveryModel) }
                .getOrElse {
                    // This step runs only after the first fetch succeeds, because its URL comes
                    // from that result.
                    if (it is CancellationException) throw it
                    if (!isReportedAlready) {
                        callback(
                            null,
                            null,
                            DiscoveryStatus.FILED_TO_LOAD_DISCOVERY,
                        )
                    }
                    return
                }
        runCatching {
            // Both saves run before any callback, so a failure in either one takes the onFailure
            // path instead of delivering success.
            database.saveToDatabase(vaptDiscoveryModel, VaptDiscovery.serializer(), 1)
            database.saveToDatabase(iaaDiscoveryModel, IAADiscovery.serializer(), 2)
            if (!isReportedAlready) {
                isReportedAlready = true
                callback(
                    vaptDiscoveryModel,
                    iaaDiscoveryModel,
                    null,
                )
            }
            // A changed document is announced only after a cached one was handed on (with no
            // cache, the callback above already delivered it). With a matching cache, the network
            // result causes no extra callback.
            else if (vaptDiscoveryModel != cachedVaptDiscoveryModel ||
                iaaDiscoveryModel != cachedIaaDiscoveryModel
            ) {
                // The comparison uses the models' equals, so only a difference in content from the
                // cached pair triggers this second callback.
                callback(
                    vaptDiscoveryModel,
                    iaaDiscoveryModel,
                    DiscoveryStatus.HAS_NEW_DISCOVERY,
                )
            }
        }
            .onFailure {
                // A save failure reports FILED_TO_LOAD_DISCOVERY only when nothing was delivered,
                // and the error is not rethrown.
                if (!isReportedAlready) {
                    callback(
                        null,
                        null,
                        DiscoveryStatus.FILED_TO_LOAD_DISCOVERY,
                    )
                }
            }
    }
}
