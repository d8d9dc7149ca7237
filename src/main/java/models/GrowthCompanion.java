/*
 * Returns the single GrowthSerializer.INSTANCE on every serializer() call.
 */
package models;

import kotlinx.serialization.KSerializer;

public final class GrowthCompanion {
    public final KSerializer serializer() {
        return GrowthSerializer.INSTANCE;
    }
}
