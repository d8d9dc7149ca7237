/*
 * Returns the shared VersionSerializer instance as the serializer for Version.
 */
package app.update;

import kotlinx.serialization.KSerializer;

public final class VersionCompanion {
    public final KSerializer serializer() {
        return VersionSerializer.INSTANCE;
    }
}
