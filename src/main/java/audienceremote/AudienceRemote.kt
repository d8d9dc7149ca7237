package audienceremote

import app.config.VaptSyncService
import app.vellalix.codec.AbstractDecoder
import audience2.DeleteAudienceResponse
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import reporting.ErrorReporter

/**
 * Deletes a saved audience: true once the server reports that audience deleted, false when it
 * can't be (the failure is reported).
 */
suspend fun VaptSyncService.deleteAudience(audienceId: String): Boolean =
    try {
        (AbstractDecoder.callApi<DeleteAudienceResponse>(this) {
            method = HttpMethod.Delete
            url(config.contactsBaseUrl + "/audiences")
            parameter("id", audienceId)
        }.result as DeleteAudienceResponse?)?.id == audienceId
    } catch (e: Throwable) {
        ErrorReporter.instance().report(e)
        false
    }
