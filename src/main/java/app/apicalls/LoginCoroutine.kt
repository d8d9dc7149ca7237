/*
 * Requests a login code for a country code and mobile number, then passes the outcome to the
 * callback. On success it passes the first result item's code; on any failure it passes an error
 * carrying that failure's message. Coroutine cancellation is rethrown instead.
 */
package app.apicalls

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException

suspend fun loginCoroutine(loginConfig: UserLoginConfig, loginCallback: (code: String?, error: Throwable?) -> Unit, countryCode: Int, mobileNumber: String) {
    var code: String? = null
    try {
        val autoLoginResonse =
            loginConfig.client.post(loginConfig.newgenUserLoginUrl) {
                contentType(ContentType.Application.Json)
                setBody(AutoUserLoginRequest(countryCode, mobileNumber))
            }.body<ResultCollection>()
        // An empty collection, or a first item of another type, throws here and goes to the error
        // callback.
        code = (autoLoginResonse.collection.first() as AutoUserLoginResultItem).code
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        loginCallback.invoke(null, Throwable(e.localizedMessage))
        return
    }
    loginCallback.invoke(code, null)
}
