/*
 * Exposes the single shared InvoiceItemSerializer through serializer().
 */
package app.invoice;

import kotlinx.serialization.KSerializer;

public final class InvoiceItemCompanion {
    public final KSerializer serializer() {
        return InvoiceItemSerializer.instance;
    }
}
