/*
 * Returns the ProductType serializer held by a cached delegate on ProductType, cast to
 * KSerializer.
 */
package datamodels.samples;

import kotlinx.serialization.KSerializer;

public final class ProductTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer)ProductType.$cachedSerializer$delegate.getValue();
    }
}
