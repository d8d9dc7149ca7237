package datamodels.samples;

import functions.ActionCallback;
import app.util2.ComposableLambda;

public final class ProductTypeSerializerSupplier extends ComposableLambda implements ActionCallback {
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
