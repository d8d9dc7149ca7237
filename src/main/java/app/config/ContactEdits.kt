package app.config

import app.apicalls.ModifyContactResponse
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * The edits of one field of a contact on the contacts service (the base URL plus a path): a change
 * posts the field's request, a removal deletes the field; both answer ModifyContactResponse
 * {isSuccess}, as ChangeStatus does.
 */
internal object ContactEdits {

    suspend inline fun <reified T> change(vapt: VaptSyncService, action: String, request: T): Boolean =
        vapt.httpClient.post(vapt.config.contactsBaseUrl + "/contact/" + action) {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body<ModifyContactResponse>().isSuccess

    suspend fun remove(vapt: VaptSyncService, contactId: String, field: String): Boolean =
        vapt.httpClient.delete(vapt.config.contactsBaseUrl + "/contact/" + contactId + "/" + field)
            .body<ModifyContactResponse>().isSuccess
}
