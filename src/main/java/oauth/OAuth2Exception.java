/*
 * Base of these OAuth2 errors; it extends Throwable, so catch (Exception) won't catch it.
 */
package oauth;

public abstract class OAuth2Exception extends Throwable {
    public OAuth2Exception(String message) {
        super(message);
    }
}
