/*
 * Returns the shared ApplicationUpdateSerializer instance as the serializer for ApplicationUpdate.
 */
package app.update;

import kotlinx.serialization.KSerializer;

public final class ApplicationUpdateCompanion {
    public final KSerializer<ApplicationUpdate> serializer() {
        return ApplicationUpdateSerializer.INSTANCE;
    }
}
