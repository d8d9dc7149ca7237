/*
 * Fetches deleted contact IDs from the contacts service in pages of 500 using a JSON POST, and
 * gathers them into one list held by the instance. Each call decodes the response, reports 5xx
 * failures with request and response details, and throws on any 4xx or 5xx status. Otherwise it
 * appends the page's records and calls itself while more records remain.
 */
package app.apicalls

import android.util.Log
import app.datamodels.ApiResponse
import app.error.ErrorReporter
import app.util.formatTimestamp
import app.util.getAppString
import com.vellalix.R
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException

internal class DeletedContactsApi(private val httpClient: HttpClient, private val contactsBaseUrl: String) {

    /**
     * Shared accumulator: each page, including pages fetched by recursive calls, is appended here,
     * and this same list is what gets returned.
     */
    @Volatile
    private var deletedContacts: ArrayList<Any> = arrayListOf()

    suspend fun fetchDeletedContacts(skip: Int, lastSyncTimeStamp: Long?): ArrayList<Any> {

        //GET DELETED CONTACTS
        val url = "$contactsBaseUrl/contact/DeletedContactIds"
        val response: HttpResponse = httpClient.post(url) {
            contentType(ContentType.Application.Json)
            // The page size is fixed at 500. The timestamp is formatted only when present;
            // otherwise null is sent in that field.
            setBody(DeletedContactsRequest(ContactsPaging(skip, 500),
                lastSyncTimeStamp?.formatTimestamp()))
        }

        val apiResponse: ApiResponse<DeletedContactsResponse>
        try {
            // The body is decoded before the status is checked, so an error response that cannot
            // be decoded ends here with the generic message, not the server's error text.
            apiResponse = response.body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ErrorReporter.getInstance().report(e)
            throw Throwable(getAppString(R.string.Something_went_wrong))
        }

        if (response.status.value in 400..599) {//Error case
            if (response.status.value > 499) {//server side issue
                val builder = StringBuilder("Status Code: \r\n")
                builder.append(response.status.value)
                builder.append("\r\nRequest Url: \r\n")
                builder.append(response.request.url)
                builder.append("\r\nRequest Body: \r\n")
                val requestBody: String? = (response.request.content as? TextContent)?.text
                builder.append(requestBody)
                builder.append("\r\nResponse Body: \r\n")
                builder.append(response.body<String>())
                ErrorReporter.getInstance().report(Throwable(builder.toString()))
            }
            // Both 4xx and 5xx statuses end here, but only 5xx is reported first. The server's
            // error text is preferred over the generic string.
            throw Throwable(apiResponse.error
                ?: getAppString(R.string.Something_went_wrong))
        }

        val result: DeletedContactsResponse = apiResponse.getOrThrow()
        return try {
            
            for (i in 0 until result.records.size) {
                try {
                    deletedContacts.add(result.records[i])
                } catch (e: Throwable) {
                    Log.e("DeletedContactsAPI",
                        "Error in parsing deleted contact:\n" + result.records[i] + "Error message:\n" + e.message)
                }
            }
            //continue to request with paging if need
            if ((result.total - result.records.size) - result.skippedRecords != 0) {
                // The return value is ignored because the recursive call adds to the same
                // deletedContacts list. The skip passed is 500 plus this page's skipped count.
                fetchDeletedContacts(500 + result.skippedRecords, lastSyncTimeStamp)
            }
            deletedContacts
        } catch (e: Throwable) {
            throw e
        }
    }
}
