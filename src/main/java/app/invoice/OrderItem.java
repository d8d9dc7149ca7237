package app.invoice;

import checks.PackUtils;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import serialization.Serializable;

/**
 * Order item entity (product or service)
 */
@Serializable
public final class OrderItem {

    public static final OrderItemCompanion Companion = new OrderItemCompanion();

    public final String image;
    public final String sku;
    public final String description;
    public final int quantity;
    public final double unitPrice;
    public final double priceDiscount;

    /**
     * seen must contain bits 1 to 5 (62 = 0b111110), while bit 0, image, is optional. If
     * checkFields returns, throw null still aborts construction.
     */
    public OrderItem(
        int seen,
        String image,
        String sku,
        String description,
        int quantity,
        double unitPrice,
        double priceDiscount
    ) {
        if ((seen & 62) != 62) {
            PackUtils.checkFields(seen, 62, OrderItemSerializer.descriptor);
            throw null;
        }
        // A clear image bit forces null, whatever the image argument holds.
        if((seen & 1) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        this.sku = sku;
        this.description = description;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.priceDiscount = priceDiscount;
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. This
     * matches the doubleToLongBits hashing below.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderItem)) {
            return false;
        }
        OrderItem otherItem = (OrderItem) other;
        if (!Intrinsics.areEqual(image, otherItem.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(sku, otherItem.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, otherItem.description)) {
            return false;
        }
        if (quantity != otherItem.quantity) {
            return false;
        }
        if (Double.compare(unitPrice, otherItem.unitPrice) != 0) {
            return false;
        }
        return Double.compare(priceDiscount, otherItem.priceDiscount) == 0;
    }

    @Override
    public int hashCode() {
        // A null image hashes as 0. Each double is folded as bits ^ (bits >>> 32), the same value
        // Double.hashCode gives.
        int hash = (image == null ? 0 : image.hashCode()) * 31;
        hash = HashUtils.combineHash(sku, hash, 31);
        hash = HashUtils.combineHash(description, hash, 31) + quantity;
        hash *= 31;
        long temp = Double.doubleToLongBits(unitPrice);
        hash += (int) (temp ^ (temp >>> 32));
        hash *= 31;
        temp = Double.doubleToLongBits(priceDiscount);
        hash += (int) (temp ^ (temp >>> 32));
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OrderItem(");
        builder.append("image=");
        builder.append(image);
        builder.append(", ");
        builder.append("sku=");
        builder.append(sku);
        builder.append(", ");
        builder.append("description=");
        builder.append(description);
        builder.append(", ");
        builder.append("quantity=");
        builder.append(quantity);
        builder.append(", ");
        builder.append("unitPrice=");
        builder.append(unitPrice);
        builder.append(", ");
        builder.append("priceDiscount=");
        builder.append(priceDiscount);
        builder.append(")");
        return builder.toString();
    }

}
