/*
 * Returns the shared SampleHistorySerializer instance for SampleHistory values.
 */
package datamodels.samples;

import kotlinx.serialization.KSerializer;

public final class SampleHistoryCompanion {
    public final KSerializer serializer() {
        return SampleHistorySerializer.INSTANCE;
    }
}
