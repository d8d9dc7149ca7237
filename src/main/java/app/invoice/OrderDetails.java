package app.invoice;

import builtins.ElementListSerializer;

import checks.PackUtils;

import hashing.HashUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import serialization.KSerializer;
import serialization.Serializable;

/**
 * Order record with ten required fields. Every bit of mask 1023 (0b1111111111) must be set in
 * seen.
 */
@Serializable
public final class OrderDetails {

    public static final OrderDetailsCompanion Companion = new OrderDetailsCompanion();

    /** Serialization structure */
    public static final KSerializer[] childSerializers;

    static {

        // Index 9 must stay aligned with the orderItems descriptor position, because the
        // serializer reads only that slot.
        childSerializers = new KSerializer[10];

        // Fill array with 9 null's and a serializer at position 10
        childSerializers[9] = new ElementListSerializer(OrderItemSerializer.INSTANCE, 0);

    }

    public final String orderId;
    public final String displayName;
    public final String orderType;
    public final double amount;
    public final long timestamp;
    public final double subtotal;
    public final double handlingAndShipping;
    public final double totalDiscount;
    public final double estimatedTax;
    public final List orderItems;

    public OrderDetails(
        int seen,
        String orderId,
        String displayName,
        String orderType,
        double amount,
        long timestamp,
        double subtotal,
        double handlingAndShipping,
        double totalDiscount,
        double estimatedTax,
        List orderItems
    ) {
        // If checkFields returns, throw null still prevents a partially set object.
        if ((seen & 1023) != 1023) {
            PackUtils.checkFields(seen, 1023, OrderDetailsSerializer.descriptor);
            throw null;
        }
        this.orderId = orderId;
        this.displayName = displayName;
        this.orderType = orderType;
        this.amount = amount;
        this.timestamp = timestamp;
        this.subtotal = subtotal;
        this.handlingAndShipping = handlingAndShipping;
        this.totalDiscount = totalDiscount;
        this.estimatedTax = estimatedTax;
        this.orderItems = orderItems;
    }

    /**
     * Doubles use Double.compare, so NaN equals NaN and 0.0 differs from -0.0, consistent with
     * hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderDetails)) {
            return false;
        }
        OrderDetails otherDetails = (OrderDetails) other;
        if (!Intrinsics.areEqual(orderId, otherDetails.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, otherDetails.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderType, otherDetails.orderType)) {
            return false;
        }
        if (Double.compare(amount, otherDetails.amount) != 0) {
            return false;
        }
        if (timestamp != otherDetails.timestamp) {
            return false;
        }
        if (Double.compare(subtotal, otherDetails.subtotal) != 0) {
            return false;
        }
        if (Double.compare(handlingAndShipping, otherDetails.handlingAndShipping) != 0) {
            return false;
        }
        if (Double.compare(totalDiscount, otherDetails.totalDiscount) != 0) {
            return false;
        }
        if (Double.compare(estimatedTax, otherDetails.estimatedTax) != 0) {
            return false;
        }
        return Intrinsics.areEqual(orderItems, otherDetails.orderItems);
    }

    @Override
    public int hashCode() {
        // orderId and orderItems are dereferenced directly, so both must be non-null. timestamp is
        // folded as t ^ (t >>> 32), as Long.hashCode does, and each double folds its raw bits the
        // same way.
        int hash = orderId.hashCode() * 31;
        hash = HashUtils.combineHash(displayName, hash, 31);
        hash = HashUtils.combineHash(orderType, hash, 31);
        long temp = Double.doubleToLongBits(amount);
        hash += (int) (temp ^ (temp >>> 32));
        hash *= 31;
        hash += (int) (timestamp ^ (timestamp >>> 32));
        hash *= 31;
        temp = Double.doubleToLongBits(subtotal);
        hash += (int) (temp ^ (temp >>> 32));
        hash *= 31;
        temp = Double.doubleToLongBits(handlingAndShipping);
        hash += (int) (temp ^ (temp >>> 32));
        hash *= 31;
        temp = Double.doubleToLongBits(totalDiscount);
        hash += (int) (temp ^ (temp >>> 32));
        hash *= 31;
        temp = Double.doubleToLongBits(estimatedTax);
        hash += (int) (temp ^ (temp >>> 32));
        hash *= 31;
        return hash + orderItems.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OrderDetails(");
        builder.append("orderId=");
        builder.append(orderId);
        builder.append(", ");
        builder.append("displayName=");
        builder.append(displayName);
        builder.append(", ");
        builder.append("orderType=");
        builder.append(orderType);
        builder.append(", ");
        builder.append("amount=");
        builder.append(amount);
        builder.append(", ");
        builder.append("timestamp=");
        builder.append(timestamp);
        builder.append(", ");
        builder.append("subtotal=");
        builder.append(subtotal);
        builder.append(", ");
        builder.append("handlingAndShipping=");
        builder.append(handlingAndShipping);
        builder.append(", ");
        builder.append("totalDiscount=");
        builder.append(totalDiscount);
        builder.append(", ");
        builder.append("estimatedTax=");
        builder.append(estimatedTax);
        builder.append(", ");
        builder.append("orderItems=");
        builder.append(orderItems);
        builder.append(")");
        return builder.toString();
    }

}
