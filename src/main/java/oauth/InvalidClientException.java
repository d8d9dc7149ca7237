/*
 * Client authentication error; a null message falls back to a fixed default text.
 */
package oauth;

public final class InvalidClientException extends OAuth2Exception {
    public InvalidClientException(String str) {
        super(str == null ? "Unknown client, no client authentication included, or unsupported authentication method" : str);
    }
}
