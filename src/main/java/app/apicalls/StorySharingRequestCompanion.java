/*
 * Returns the single shared serializer for StorySharingRequest values.
 */
package app.apicalls;

import kotlinx.serialization.KSerializer;

public final class StorySharingRequestCompanion {
    public final KSerializer serializer() {
        return StorySharingRequestSerializer.INSTANCE;
    }
}
