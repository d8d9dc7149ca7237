/*
 * Unauthorized-client error; a null message is replaced by a fixed default.
 */
package oauth;

public final class UnauthorizedClientException extends OAuth2Exception {
    public UnauthorizedClientException(String str) {
        super(str == null ? "The authenticated client is not authorized to use this authorization grant type" : str);
    }
}
