/*
 * A shared, argument-free lambda (arity 0) whose g returns LowercaseEnumSerializer3.INSTANCE every
 * time it is invoked.
 */
package app.datamodels;

import kotlin.jvm.internal.Lambda;

public final class QuantityClickListener extends Lambda<Object> implements jm.a_2 {
    public static final QuantityClickListener INSTANCE = new QuantityClickListener();

    public QuantityClickListener() {
        super(0);
    }

    @Override
    public final Object g() {
        return LowercaseEnumSerializer3.INSTANCE;
    }
}
