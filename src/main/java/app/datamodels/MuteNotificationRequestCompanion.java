/*
 * Companion holder that returns the shared MuteNotificationRequestSerializer instance for
 * MuteNotificationRequest.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class MuteNotificationRequestCompanion {
    public MuteNotificationRequestCompanion() {
    }

    public final KSerializer serializer() {
        return MuteNotificationRequestSerializer.INSTANCE;
    }
}
