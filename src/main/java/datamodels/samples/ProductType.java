package datamodels.samples;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * How a sample product is sold; written by its exact name. The samples list treats a product
 * without SKUs apart from one sold through its SKU options.
 */
public enum ProductType {
    product_with_skus,
    product_without_skus;

    /** The serializer, built on first use by ProductTypeSerializerSupplier. */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ProductTypeSerializerSupplier.INSTANCE);
}
