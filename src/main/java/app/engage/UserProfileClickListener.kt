package app.engage

import app.vellalix.codec.AbstractDecoder
import contact.Contact
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import models.TrackingCodeRequest
import models.TrackingCodeResponse
import kotlin.coroutines.Continuation

/**
 * For a contact without a tracking code: asks the server for the contact's tracking code
 * (POST {contactsBaseUrl}/contact/TrackingCode), keeps the contact with it on the fragment and
 * then loads the templates for it, so the generated links carry the code. completion is the
 * launch's continuation slot the Java caller passes; unused.
 */
class UserProfileClickListener(
    private val fragment: EngageTemplateFragment,
    private val contact: Contact,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vapt = fragment.viewModel
        val withCode = try {
            val reply = AbstractDecoder.callApi<TrackingCodeResponse>(vapt) {
                method = HttpMethod.Post
                url(vapt.config.contactsBaseUrl + "/contact/TrackingCode")
                contentType(ContentType.Application.Json)
                setBody(TrackingCodeRequest(contact.contactId))
            }
            Contact.copy(contact, (reply.result as TrackingCodeResponse).trackingCode)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Without a code the templates are still generated, for the contact as it is.
            contact
        }
        fragment.template = withCode
        TemplateLoadTask(fragment, withCode, null)(scope)
    }
}
