/*
 * Obtains bearer credentials through a client-credentials grant against the session's token
 * endpoint. Because it implements a suspending function type, an instance can be passed wherever
 * such a token loader is expected.
 */
package app.config

import io.ktor.client.plugins.auth.providers.BearerTokens as AccessCredentials
import app.datamodels.TokenInfo
import io.ktor.client.call.body
import io.ktor.http.ParametersBuilder
import io.ktor.client.HttpClient
import network.requestToken

class TokenFetcher(
    private val networkClient: HttpClient,
    private val session: VaptSyncService
) : suspend () -> AccessCredentials? {
    /**
     * invoke delegates to fetch; the non-null result fits the nullable return that the function
     * type declares.
     */
    override suspend fun invoke(): AccessCredentials? = fetch()

    suspend fun fetch(): AccessCredentials {
        val body = ParametersBuilder().apply {
            append("grant_type", "client_credentials")
            append("scope", "read")
        }.build()

        // The form fields are built with the parameters builder and posted to the session's token
        // endpoint.
        val response = requestToken(
            networkClient,
            session.tokenEndpoint,
            body
        ) { }

        // Only accessToken from the TokenInfo body is used, and the refresh token is set to an
        // empty string.
        return AccessCredentials(response.body<TokenInfo>().accessToken, "")
    }
}
