/*
 * Adds bearer auth to requests from tokens a TokenLoader holds, and refreshes them from a response
 * via the refreshTokens callback, routed through tokenLoader.loadWith.
 */
package app.auth

import app.http.request.RequestBuilder
import net.sydalor.HttpResponseBase

class TokenManager(
    private val refreshTokens: suspend (AuthResult) -> TokenResponse?,
    loadTokens: suspend () -> TokenResponse?,
    val sendWithoutRequestCallback: (RequestBuilder) -> Boolean
) {

    private val tokenLoader = TokenLoader(loadTokens)
    val lastError: String? = null

    suspend fun refreshAuth(request: RequestBuilder) {
        val tokenResponse = tokenLoader.load()
        // When no tokens load, the request is sent on without auth.
        tokenResponse?.run {
            request.appendAuth(TokenBearer(this))
        }
    }

    // Refreshes the stored tokens; true when the refresh produced tokens.
    suspend fun hasTokens(response: HttpResponseBase): Boolean =
        tokenLoader.loadWith { refreshToken(response) } != null

    /**
     * The currently loaded tokens go into AuthResult with the response and its call method.
     */
    private suspend fun refreshToken(response: HttpResponseBase) =
        refreshTokens.invoke(AuthResult(response.call.method, response, tokenLoader.load()))
}
