/*
 * Returns the single shared serializer instance for OAuth2Error.
 */
package oauth;

import kotlinx.serialization.KSerializer;

public final class OAuth2ErrorCompanion {
    public final KSerializer serializer() {
        return OAuth2ErrorSerializer.instance;
    }
}
