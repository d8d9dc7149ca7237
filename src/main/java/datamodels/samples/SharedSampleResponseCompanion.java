package datamodels.samples;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared SharedSampleResponseSerializer instance for SharedSampleResponse values.
 */
public final class SharedSampleResponseCompanion {
    public final KSerializer serializer() {
        return SharedSampleResponseSerializer.INSTANCE;
    }
}
