/*
 * Missing-parameter request error; a null message gets default text.
 */
package oauth;

public final class InvalidRequestException extends OAuth2Exception {
    public InvalidRequestException(String str) {
        super(str == null ? "The request is missing a required parameter" : str);
    }
}
