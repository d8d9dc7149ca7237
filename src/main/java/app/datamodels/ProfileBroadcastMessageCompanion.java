/*
 * Supplies the single shared serializer instance for profile broadcast messages.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class ProfileBroadcastMessageCompanion {
    public final KSerializer serializer() {
        return ProfileBroadcastMessageSerializer.INSTANCE;
    }
}
