/*
 * Gives callers the single shared SampleProductOptions serializer through serializer().
 */
package datamodels.samples;

import kotlinx.serialization.KSerializer;

public final class SampleProductOptionsCompanion {
    public final KSerializer serializer() {
        return SampleProductOptionsSerializer.INSTANCE;
    }
}
