/*
 * Invalid scope error; a null message is replaced by default.
 */
package oauth;

public final class InvalidScopeException extends OAuth2Exception {
    public InvalidScopeException(String str) {
        super(str == null ? "The requested scope is invalid" : str);
    }
}
