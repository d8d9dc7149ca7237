/*
 * Holds one invoice line as an immutable value with nine required properties, built by
 * InvoiceItemSerializer through the mask-checking constructor. The serializer sets one bit per
 * property it decoded and passes that mask in, and the constructor rejects the object unless all
 * nine bits are present. Value equality, hashing and the text form each cover all nine properties
 * in declaration order. The static block prepares the per-element serializer table that the
 * serializer reads.
 */
package app.invoice;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import app.ui.handlers.InteropUtils;
import util.StringUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class InvoiceItem {

    /**
     * Created in the static block; its serializer() returns InvoiceItemSerializer.instance.
     */
    public static final InvoiceItemCompanion Companion;
    /**
     * Indexed by descriptor element position; only slot 5, for images, holds a serializer, and the
     * rest are null because those elements use primitive encode and decode calls.
     */
    public static final KSerializer[] childSerializers;
    public final double allPrice;
    public final String currency;
    public final String displayName;
    public final List images;
    public final String invoiceId;
    public final String invoiceType;
    public final String payStatus;
    public final String shipStatus;
    public final long timestamp;

    /**
     * Bit i of seenMask is set when element i was read, so 511 (bits 0 to 8) means all are
     * present; for example a payload without currency yields 383, since bit 7 (128) is clear, and
     * construction fails.
     */
    public InvoiceItem(int seenMask, String invoiceId, String displayName, double allPrice, String shipStatus,
                       String payStatus, List images, String invoiceType, String currency, long timestamp) {
        // All nine properties are required; a missing one is reported as an error.
        if (511 != (seenMask & 0x1ff)) {
            le.l_2.V(seenMask, 511, InvoiceItemSerializer.descriptor);
            // If the call on the previous line returns, throwing null raises a
            // NullPointerException, so no instance escapes with unset fields.
            throw null;
        }
        this.invoiceId = invoiceId;
        this.displayName = displayName;
        this.allPrice = allPrice;
        this.shipStatus = shipStatus;
        this.payStatus = payStatus;
        this.images = images;
        this.invoiceType = invoiceType;
        this.currency = currency;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof InvoiceItem)) {
            return false;
        } else {
            InvoiceItem other = (InvoiceItem) obj;
            String thisId = this.invoiceId;
            String otherId = other.invoiceId;
            if (!Intrinsics.areEqual(thisId, otherId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
                return false;
            } else if (Double.compare(this.allPrice, other.allPrice) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.shipStatus, other.shipStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.payStatus, other.payStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.images, other.images)) {
                return false;
            } else if (!Intrinsics.areEqual(this.invoiceType, other.invoiceType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currency, other.currency)) {
                return false;
            } else {
                return this.timestamp == other.timestamp;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.invoiceId.hashCode() * 31;
        result = InteropUtils.combineHash(this.displayName, result, 31);
        // The price enters the hash as its 64 bits folded to 32 by XOR of the high and low halves,
        // the same scheme as Double.hashCode, so prices equal under Double.compare hash alike.
        long priceBits = Double.doubleToLongBits(this.allPrice);
        int partial = InteropUtils.combineHash(this.shipStatus, (result + (int) (priceBits ^ priceBits >>> 32)) * 31, 31);
        partial = InteropUtils.combineHash(this.payStatus, partial, 31);
        result = (this.images.hashCode() + partial) * 31;
        result = InteropUtils.combineHash(this.invoiceType, result, 31);
        partial = InteropUtils.combineHash(this.currency, result, 31);
        // The timestamp's hash is added last, without a further multiply by 31.
        return partial + (Long.hashCode(this.timestamp));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InvoiceItem(invoiceId=");
        sb.append(this.invoiceId);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", allPrice=");
        sb.append(this.allPrice);
        sb.append(", shipStatus=");
        sb.append(this.shipStatus);
        sb.append(", payStatus=");
        sb.append(this.payStatus);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", invoiceType=");
        sb.append(this.invoiceType);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", timestamp=");
        return StringUtils.appendAndBuild(sb, this.timestamp, ")");
    }

    static {
        InvoiceItemCompanion companion = new InvoiceItemCompanion();
        Companion = companion;
        childSerializers = new KSerializer[]{(KSerializer) null, (KSerializer) null, (KSerializer) null, (KSerializer) null, (KSerializer) null, new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE), (KSerializer) null, (KSerializer) null, (KSerializer) null};
    }
}
