/*
 * Hands out the shared VaptDiscoverySerializer singleton for VaptDiscovery.Companion.
 */
package discovery;

import kotlinx.serialization.KSerializer;

public final class VaptDiscoveryCompanion
{
    public final KSerializer serializer() {
        return VaptDiscoverySerializer.INSTANCE;
    }
}
