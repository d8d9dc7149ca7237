/*
 * Hands out the shared CommunityCardSerializer instance through its single serializer() method.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class CapabilitiesBroadcastsSerializer2 {
    public final KSerializer serializer() { return CommunityCardSerializer.INSTANCE; }
}
