/*
 * Returns the shared UserStatusResultSerializer instance from serializer().
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class UserStatusResultCompanion {
    public final KSerializer serializer() {
        return UserStatusResultSerializer.INSTANCE;
    }
}
