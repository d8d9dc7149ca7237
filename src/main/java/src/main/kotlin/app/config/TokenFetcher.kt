package app.config

import app.auth.AccessCredentials
import app.datamodels.TokenInfo
import app.net.http.RequestDefaults
import app.network.NetworkClient

class TokenFetcher(
    private val networkClient: NetworkClient,
    private val session: VaptSyncService
) {
    suspend fun fetch(): AccessCredentials {
        val body = RequestDefaults.newHeadersBuilder().apply {
            add("grant_type", "client_credentials")
            add("scope", "read")
        }.build()

        // The form fields are built with the headers builder and posted to the session's token
        // endpoint.
        val response = networkClient.post(
            url = session.tokenEndpoint,
            body = body
        )

        // Only accessToken is read; the second credential field is always empty.
        return AccessCredentials(response.jsonAs<TokenInfo>().accessToken, "")
    }
}
