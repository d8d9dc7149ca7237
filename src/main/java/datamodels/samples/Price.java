/*
 * Serializable value with a currency symbol and code plus a price and a profit amount;
 * PriceSerializer builds it through the seen1 constructor, and equals, hashCode and toString cover
 * all four fields.
 */
package datamodels.samples;

import base.TypeHelpers;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class Price
  {
    public static final PriceCompanionSerializer Companion = new PriceCompanionSerializer();
    public final String currencySymbol;
    public final String currencyCode;
    public final double priceAmount;
    public final double profitAmount;

    public Price(int seen1, String currencySymbol, String currencyCode, double priceAmount, double profitAmount) {
        // all four fields are required
        if (15 != (seen1 & 0xF)) {
            le.l_2.V(seen1, 15, PriceSerializer.descriptor);
            throw null;
        }
        this.currencySymbol = currencySymbol;
        this.currencyCode = currencyCode;
        this.priceAmount = priceAmount;
        this.profitAmount = profitAmount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Price)) {
            return false;
        }
        Price price = (Price)other;
        if (!Intrinsics.areEqual(this.currencySymbol, price.currencySymbol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyCode, price.currencyCode)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches hashCode's
        // use of doubleToLongBits.
        if (Double.compare(this.priceAmount, price.priceAmount) != 0) {
            return false;
        }
        return Double.compare(this.profitAmount, price.profitAmount) == 0;
    }

    public int hashCode() {
        int iHashCode = this.currencySymbol.hashCode() * 31;
        String str = this.currencyCode;

        // Each double's 64 bits are folded by XORing the high half into the low half, as
        // Double.hashCode does, before being mixed in with factor 31.
        long i = Double.doubleToLongBits(this.priceAmount);
        long j = Double.doubleToLongBits(this.profitAmount);

        int iHashCode2 = TypeHelpers.combineHash(str, iHashCode, 31);
        return (((int)(i ^ i >>> 32)) + iHashCode2) * 31 + (int)(j ^ j >>> 32);
    }

    public String toString() {
        return "Price(currencySymbol=" + this.currencySymbol + ", currencyCode=" + this.currencyCode + ", priceAmount=" + this.priceAmount + ", profitAmount=" + this.profitAmount + ")";
    }
  }
