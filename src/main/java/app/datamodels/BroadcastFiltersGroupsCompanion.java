/*
 * Hands out BroadcastFiltersGroupsSerializer.INSTANCE, the shared serializer for
 * BroadcastFiltersGroups.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class BroadcastFiltersGroupsCompanion {
    public final KSerializer serializer() {
        return BroadcastFiltersGroupsSerializer.INSTANCE;
    }
}
