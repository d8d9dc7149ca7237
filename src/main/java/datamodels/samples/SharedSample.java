/*
 * Describes a shared sample link: a contact, a link id, a link URL, an epoch-millisecond
 * expiration, a product, an optional option and a credit count. It is built only from decoded
 * input, where a bitmask shows which of the seven elements were read. equals, hashCode and
 * toString cover all seven fields.
 */
package datamodels.samples;

import app.ui.handlers.InteropUtils;
import app.util.SharedHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class SharedSample {
    public static final SharedSampleCompanion Companion = new SharedSampleCompanion();
    public final int credits;
    public final String contactId;
    public final long expirationTime;
    public final String linkId;
    public final String linkUrl;
    public final String optionId;
    public final String productId;

    public SharedSample(int seen, String contactId, String linkId, String linkUrl, long expirationTime, String productId, String optionId, int credits) {
        // every field except optionId is required
        if (95 != (seen & 95)) {
            // 95 is 1 | 2 | 4 | 8 | 16 | 64, which leaves 32 for optionId. seen = 127 passes,
            // while seen = 119 lacks expirationTime (bit 8), since 119 & 95 = 87, and stops here.
            le.l_2.throwMissingFieldException(seen, 95, SharedSampleSerializer.descriptor);
            throw null;
        }
        this.contactId = contactId;
        this.linkId = linkId;
        this.linkUrl = linkUrl;
        this.expirationTime = expirationTime;
        this.productId = productId;
        // An absent optionId is stored as null, regardless of the passed value.
        if ((seen & 32) == 0) {
            this.optionId = null;
        } else {
            this.optionId = optionId;
        }
        this.credits = credits;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedSample)) {
            return false;
        }
        SharedSample sharedSample = (SharedSample) obj;
        // expirationTime and credits compare as primitives. The string fields, including a
        // possibly null optionId, compare through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.contactId, sharedSample.contactId) && Intrinsics.areEqual(this.linkId, sharedSample.linkId) && Intrinsics.areEqual(this.linkUrl, sharedSample.linkUrl) && this.expirationTime == sharedSample.expirationTime && Intrinsics.areEqual(this.productId, sharedSample.productId) && Intrinsics.areEqual(this.optionId, sharedSample.optionId) && this.credits == sharedSample.credits;
    }

    public int hashCode() {
        int hash = this.contactId.hashCode() * 31;
        int linkIdHash = InteropUtils.appendHash(this.linkId, hash, 31);
        int linkUrlHash = InteropUtils.appendHash(this.linkUrl, linkIdHash, 31);
        long expiration = this.expirationTime;
        // The long expiration is folded to an int by XORing its high and low halves, the same as
        // Long.hashCode. For example, 4294967297 has high half 1 and low half 1, so it folds to 0.
        int productIdHash = InteropUtils.appendHash(this.productId, (linkUrlHash + ((int) (expiration ^ (expiration >>> 32)))) * 31, 31);
        String option = this.optionId;
        // A null optionId contributes 0, and credits is added last without multiplying.
        return ((productIdHash + (option == null ? 0 : option.hashCode())) * 31) + this.credits;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SharedSample(contactId=");
        sb.append(this.contactId);
        sb.append(", linkId=");
        sb.append(this.linkId);
        sb.append(", linkUrl=");
        sb.append(this.linkUrl);
        sb.append(", expirationTime=");
        sb.append(this.expirationTime);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", optionId=");
        sb.append(this.optionId);
        sb.append(", credits=");
        return SharedHelpers.appendAndBuild(sb, this.credits, ")");
    }
}
