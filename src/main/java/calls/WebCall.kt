package calls

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.util.reflect.TypeInfo

// Ktor's call and response members in the call forms the merged API calls use.

/** Ktor's HttpClientCall. */
typealias WebCall = HttpClientCall

fun HttpResponse.call(): HttpClientCall = call

fun HttpResponse.status(): HttpStatusCode = status

/** The response body as the given type: HttpClientCall.body. */
suspend fun HttpClientCall.receive(info: TypeInfo): Any = body(info)
