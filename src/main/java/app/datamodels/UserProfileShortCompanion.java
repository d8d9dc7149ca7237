/*
 * Hands out UserProfileShortSerializer.INSTANCE, the shared serializer for UserProfileShort.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class UserProfileShortCompanion {
    public final KSerializer serializer() {
        return UserProfileShortSerializer.INSTANCE;
    }
}
