/*
 * Returns the single shared OrderItemSerializer instance used for OrderItem values.
 */
package app.invoice;

import kotlinx.serialization.KSerializer;

/** Companion for OrderItem */
public final class OrderItemCompanion {
    public KSerializer serializer() {
        return OrderItemSerializer.INSTANCE;
    }
}
