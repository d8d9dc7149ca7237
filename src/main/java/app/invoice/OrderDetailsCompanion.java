/*
 * Returns the single shared OrderDetailsSerializer instance used for OrderDetails values.
 */
package app.invoice;

import kotlinx.serialization.KSerializer;

/** Companion for InvoiceDetails.OrderDetails */
public final class OrderDetailsCompanion {

    public KSerializer serializer() {
        return OrderDetailsSerializer.INSTANCE;
    }
}
