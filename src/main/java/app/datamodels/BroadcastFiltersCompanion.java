/*
 * Companion holder that returns the single BroadcastFiltersSerializer instance.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class BroadcastFiltersCompanion {
    public BroadcastFiltersCompanion() {
    }

    public final KSerializer serializer() {
        return BroadcastFiltersSerializer.INSTANCE;
    }
}
