/*
 * Grant or refresh token error; a null message gets a default.
 */
package oauth;

public final class InvalidGrantException extends OAuth2Exception {
    public InvalidGrantException(String str) {
        super(str == null ? "The provided authorization grant or refresh token is invalid" : str);
    }
}
