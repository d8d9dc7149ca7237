/*
 * Zero-argument callback whose single shared instance returns SampleKindSerializer.INSTANCE each
 * time it is invoked. That is the same serializer SampleProductSerializer uses for ProductType
 * values.
 */
package datamodels.samples;

import functions.ActionCallback;
import kotlin.jvm.internal.Lambda;

public final class ProductTypeSerializerSupplier extends Lambda<Object> implements ActionCallback {
    public static final ProductTypeSerializerSupplier INSTANCE;

    static {
        INSTANCE = new ProductTypeSerializerSupplier();
    }

    public ProductTypeSerializerSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SampleKindSerializer.INSTANCE;
    }
}
