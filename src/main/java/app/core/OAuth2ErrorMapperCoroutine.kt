package app.core

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.HttpRequest
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import oauth.InvalidClientException
import oauth.InvalidGrantException
import oauth.InvalidRequestException
import oauth.InvalidScopeException
import oauth.OAuth2Error
import oauth.OAuth2Exception
import oauth.UnauthorizedClientException
import oauth.UnsupportedGrantTypeException

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun mapOAuth2Error(c: Throwable, request: HttpRequest) {
    // Only client request failures carry an OAuth2 error body
    val exception = c as? ClientRequestException ?: return
    // typeOf keeps the full type, which is passed below with the class.
    val errorType = typeOf<OAuth2Error>()
    val oauthError = exception.response.call.body(TypeInfo(OAuth2Error::class, errorType)) as OAuth2Error
    val error = oauthError.error
    val description = oauthError.description

    // Error codes are the standard OAuth 2.0 token error values; any other code maps to null.
    val cause: OAuth2Exception? = when (error) {
        "invalid_request" -> InvalidRequestException(description)
        "unauthorized_client" -> UnauthorizedClientException(description)
        "invalid_grant" -> InvalidGrantException(description)
        "invalid_client" -> InvalidClientException(description)
        "invalid_scope" -> InvalidScopeException(description)
        "unsupported_grant_type" -> UnsupportedGrantTypeException(description)
        else -> null
    }

    // Unrecognised codes return normally, so the caller goes on handling the original failure.
    if (cause != null) {
        throw cause
    }
}

/** The token client's response-exception handler: an OAuth2 error body becomes its typed exception. */
class OAuth2ErrorMapperCoroutine : suspend (Throwable, HttpRequest) -> Unit {
    override suspend fun invoke(cause: Throwable, request: HttpRequest) = mapOAuth2Error(cause, request)
}
