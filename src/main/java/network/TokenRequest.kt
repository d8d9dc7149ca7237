package network

import app.config.ClientPluginSetup
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.submitForm
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Parameters

/**
 * Posts an OAuth2 token request to [tokenEndpoint]: [parameters] as a form, with the app's client
 * credentials as a Basic Authorization header (ClientPluginSetup.BASIC_AUTH_SUBMITTER), then
 * [block]. A rejected request fails through the client's OAuth2 error mapping.
 */
suspend fun requestToken(
    client: HttpClient,
    tokenEndpoint: String,
    parameters: Parameters,
    block: HttpRequestBuilder.() -> Unit,
): HttpResponse = client.submitForm(tokenEndpoint, parameters) {
    ClientPluginSetup.BASIC_AUTH_SUBMITTER.invoke(this)
    block()
}
