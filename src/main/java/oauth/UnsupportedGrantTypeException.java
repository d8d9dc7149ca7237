/*
 * Unsupported grant type error; a null message falls back to default text.
 */
package oauth;

public final class UnsupportedGrantTypeException extends OAuth2Exception {
    public UnsupportedGrantTypeException(String str) {
        super(str == null ? "The authorization grant type is not supported by the authorization server" : str);
    }
}
