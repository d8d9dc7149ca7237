/*
 * Returns the shared CreditRangeSerializer instance used to read and write CreditRange.
 */
package datamodels.samples;

import kotlinx.serialization.KSerializer;

public final class CreditRangeCompanion {
    public final KSerializer serializer() {
        return CreditRangeSerializer.INSTANCE;
    }
}
