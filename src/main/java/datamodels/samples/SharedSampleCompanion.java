/*
 * Returns the shared SharedSampleSerializer instance for SharedSample values.
 */
package datamodels.samples;

import kotlinx.serialization.KSerializer;

public final class SharedSampleCompanion {
    public final KSerializer serializer() {
        return SharedSampleSerializer.INSTANCE;
    }
}
