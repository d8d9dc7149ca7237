/*
 * Returns the single shared InvoiceDetailsSerializer instance used for InvoiceDetails values.
 */
package app.invoice;

import kotlinx.serialization.KSerializer;

public final class InvoiceDetailsCompanion {
    public KSerializer serializer() {
        return InvoiceDetailsSerializer.INSTANCE;
    }
}
