/*
 * Hands out the shared IdentityAndAccessV1Serializer singleton for IdentityAndAccessV1.Companion.
 */
package discovery;

import kotlinx.serialization.KSerializer;

public final class IdentityAndAccessV1Companion
{
    public final KSerializer serializer() {
        return IdentityAndAccessV1Serializer.INSTANCE;
    }
}
