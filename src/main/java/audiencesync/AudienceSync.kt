package audiencesync

import app.config.VaptSyncService
import app.datamodels.Audience
import app.vellalix.codec.AbstractDecoder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import reporting.ErrorReporter

/**
 * The user's saved audiences (named sets of broadcast filters), as the server holds them; null when
 * they can't be had (the failure is reported).
 */
suspend fun VaptSyncService.fetchAudiences(): List<Audience>? =
    try {
        AbstractDecoder.callApi<List<Audience>>(this) {
            method = HttpMethod.Get
            url(config.contactsBaseUrl + "/audiences")
        }.result as List<Audience>?
    } catch (e: Throwable) {
        ErrorReporter.instance().report(e)
        null
    }
