package app.invoice;

import builtins.ElementListSerializer;

import checks.PackUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import serialization.KSerializer;
import serialization.Serializable;

/**
 * Model that contains Invoice Details
 */
@Serializable
public final class InvoiceDetails {

    public static final InvoiceDetailsCompanion Companion = new InvoiceDetailsCompanion();

    /** Serialization structure */
    public static final KSerializer[] childSerializers;
    static {

        // Only index 1, orders, gets a serializer. The rest stay null, and
        // InvoiceDetailsSerializer reads only that slot.
        childSerializers = new KSerializer[5];

        KSerializer orderSerializer = OrderDetailsSerializer.INSTANCE;

        // A list of OrderDetails, matching the orders element at descriptor index 1.
        childSerializers[1] = new ElementListSerializer(orderSerializer, 0);

    }

    public final String displayName;
    public final List<OrderDetails> orders; // Serialized as a list of OrderDetails
    public final int recurringCharges;
    public final long paidOn; // Custom Serialization
    public final String currency;

    /**
     * seen must have all five bits set (31 = 0b11111). Otherwise construction stops through
     * checkFields or, if that returns, through throw null.
     */
    public InvoiceDetails(
        int seen,
        String displayName,
        List orders,
        int recurringCharges,
        long paidOn,
        String currency
    ) {
        if ((seen & 31) != 31) {
            PackUtils.checkFields(seen, 31, InvoiceDetailsSerializer.descriptor);
            throw null;
        }
        this.displayName = displayName;
        this.orders = orders;
        this.recurringCharges = recurringCharges;
        this.paidOn = paidOn;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvoiceDetails)) {
            return false;
        }
        InvoiceDetails invoiceDetails = (InvoiceDetails) other;
        if (!Intrinsics.areEqual(displayName, invoiceDetails.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(orders, invoiceDetails.orders)) {
            return false;
        }
        if (recurringCharges != invoiceDetails.recurringCharges) {
            return false;
        }
        if (paidOn != invoiceDetails.paidOn) {
            return false;
        }
        return Intrinsics.areEqual(currency, invoiceDetails.currency);
    }

    /**
     * Computes (((displayName*31 + orders)*31 + recurringCharges)*31 + fold(paidOn))*31 +
     * currency, where fold(v) = (int)(v ^ (v >>> 32)). displayName, orders and currency must be
     * non-null.
     */
    @Override
    public int hashCode() {
        int hash = displayName.hashCode()  * 31;
        hash += orders.hashCode();
        hash *= 31;
        hash += recurringCharges;
        int base = hash * 31;
        hash = base + (int) (paidOn ^ (paidOn >>> 32));
        hash *= 31;
        hash += currency.hashCode();

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InvoiceDetails(");
        builder.append("displayName=");
        builder.append(displayName);
        builder.append(", ");
        builder.append("orders=");
        builder.append(orders);
        builder.append(", ");
        builder.append("recurringCharges=");
        builder.append(recurringCharges);
        builder.append(", ");
        builder.append("paidOn=");
        builder.append(paidOn);
        builder.append(", ");
        builder.append("currency=");
        builder.append(currency);
        builder.append(")");
        return builder.toString();
    }

}
