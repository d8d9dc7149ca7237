/*
 * Returns the shared TimePeriodSerializer instance as this companion's serializer.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class BroadcastDetailsCompanion {
    public final KSerializer serializer() {
        return TimePeriodSerializer.instance;
    }
}
