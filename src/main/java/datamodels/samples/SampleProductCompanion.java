/*
 * Gives callers the single shared SampleProduct serializer through serializer().
 */
package datamodels.samples;

import kotlinx.serialization.KSerializer;

public final class SampleProductCompanion {
    public final KSerializer serializer() {
        return SampleProductSerializer.INSTANCE;
    }
}
