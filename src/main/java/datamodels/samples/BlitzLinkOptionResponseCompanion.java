/*
 * Gives callers the single shared serializer for BlitzLinkOptionResponse through serializer().
 */
package datamodels.samples;

import kotlinx.serialization.KSerializer;

public final class BlitzLinkOptionResponseCompanion {
    public final KSerializer serializer() {
        return BlitzLinkOptionResponseSerializer.INSTANCE;
    }
}
