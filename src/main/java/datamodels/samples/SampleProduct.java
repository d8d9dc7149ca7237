package datamodels.samples;

import app.ui.handlers.InteropUtils;
import kotlin.jvm.internal.Intrinsics;
import pack.PackUtils;
import serialization.Serializable;
import app.util.SharedHelpers;

@Serializable
public final class SampleProduct {
    public static final SampleProductCompanion Companion;
    public final Long expiresAt;
    public final boolean hasUnlimitedCredits;
    public final String image;
    public final int minCreditsToUnlockBlitzLink;
    public final boolean personalOffersEnabled;
    public final String productId;
    public final int remainingCredits;
    public final String title;
    public final String blitzLink;
    public final ProductType type;

    static {
        Companion = new SampleProductCompanion();
    }

    // Used by the serializer; every bit of seen marks a decoded element, and missing optional ones take their defaults.
    public SampleProduct(final int seen, final String productId, final int remainingCredits, final String image, final String title, final ProductType type, final String blitzLink, final boolean personalOffersEnabled, final boolean hasUnlimitedCredits, final Long expiresAt, final int minCreditsToUnlockBlitzLink) {
        // 0xcb = 203 = bits 0, 1, 3, 6 and 7: productId, remainingCredits, title,
        // personalOffersEnabled and hasUnlimitedCredits. For example, seen = 0xc3 lacks bit 3
        // (title) and fails.
        if (203 != (seen & 0xcb)) {
            PackUtils.throwMissingFields(seen, 203, SampleProductSerializer.descriptor);
            // If throwMissingFields returns, throw null still aborts with NullPointerException
            // before any field is set.
            throw null;
        }
        this.productId = productId;
        this.remainingCredits = remainingCredits;
        // Absent optional elements take the same defaults that SampleProductSerializer compares
        // against before skipping them. Keep the two in step.
        if ((seen & 4) == 0) {
            this.image = null;
        }
        else {
            this.image = image;
        }
        this.title = title;
        if ((seen & 0x10) == 0) {
            this.type = ProductType.product_with_skus;
        }
        else {
            this.type = type;
        }
        if ((seen & 0x20) == 0) {
            this.blitzLink = null;
        }
        else {
            this.blitzLink = blitzLink;
        }
        this.personalOffersEnabled = personalOffersEnabled;
        this.hasUnlimitedCredits = hasUnlimitedCredits;
        if ((seen & 0x100) == 0) {
            this.expiresAt = null;
        }
        else {
            this.expiresAt = expiresAt;
        }
        if ((seen & 0x200) == 0) {
            this.minCreditsToUnlockBlitzLink = 3;
        }
        else {
            this.minCreditsToUnlockBlitzLink = minCreditsToUnlockBlitzLink;
        }
    }

    /**
     * No defaults or null checks apply here; every value is stored exactly as given.
     */
    public SampleProduct(final String productId, final int remainingCredits, final String image, final String title, final ProductType type, final String blitzLink, final boolean personalOffersEnabled, final boolean hasUnlimitedCredits, final Long expiresAt, final int minCreditsToUnlockBlitzLink) {
        this.productId = productId;
        this.remainingCredits = remainingCredits;
        this.image = image;
        this.title = title;
        this.type = type;
        this.blitzLink = blitzLink;
        this.personalOffersEnabled = personalOffersEnabled;
        this.hasUnlimitedCredits = hasUnlimitedCredits;
        this.expiresAt = expiresAt;
        this.minCreditsToUnlockBlitzLink = minCreditsToUnlockBlitzLink;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SampleProduct)) {
            return false;
        }
        final SampleProduct sampleProduct = (SampleProduct)o;
        return Intrinsics.areEqual(this.productId, sampleProduct.productId) && this.remainingCredits == sampleProduct.remainingCredits && Intrinsics.areEqual(this.image, sampleProduct.image) && Intrinsics.areEqual(this.title, sampleProduct.title) && this.type == sampleProduct.type && Intrinsics.areEqual(this.blitzLink, sampleProduct.blitzLink) && this.personalOffersEnabled == sampleProduct.personalOffersEnabled && this.hasUnlimitedCredits == sampleProduct.hasUnlimitedCredits && Intrinsics.areEqual(this.expiresAt, sampleProduct.expiresAt) && this.minCreditsToUnlockBlitzLink == sampleProduct.minCreditsToUnlockBlitzLink;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31. Booleans count as 1 or 0 and null
        // optionals as 0, while productId and type are dereferenced directly.
        final int remainingCredits = this.remainingCredits;
        final String image = this.image;
        int hashCode = 0;
        int n;
        if (image == null) {
            n = 0;
        }
        else {
            n = image.hashCode();
        }
        final int hashCode2 = this.type.hashCode();
        final String blitzLink = this.blitzLink;
        if (blitzLink != null) {
            hashCode = blitzLink.hashCode();
        }
        final boolean personalOffersEnabled = this.personalOffersEnabled;
        int n2 = 1;
        // n3 ends up 1 for true and 0 for false. The lines below compute the same for
        // hasUnlimitedCredits in n2.
        int n3 = personalOffersEnabled ? 1 : 0;
        if (n3 != 0) {
            n3 = 1;
        }
        final boolean hasUnlimitedCredits = this.hasUnlimitedCredits;
        if (!hasUnlimitedCredits) {
            n2 = (hasUnlimitedCredits ? 1 : 0);
        }
        final Long expiresAt = this.expiresAt;
        // minCreditsToUnlockBlitzLink is added after the last multiply by 31, so it enters the
        // hash unscaled.
        return this.minCreditsToUnlockBlitzLink + (((((hashCode2 + InteropUtils.combineHash(this.title, (n + (remainingCredits + this.productId.hashCode() * 31) * 31) * 31, 31)) * 31 + hashCode) * 31 + n3) * 31 + n2) * 31 + ((expiresAt != null) ? expiresAt.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SampleProduct(productId=");
        sb.append(this.productId);
        sb.append(", remainingCredits=");
        sb.append(this.remainingCredits);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", blitzLink=");
        sb.append(this.blitzLink);
        sb.append(", personalOffersEnabled=");
        sb.append(this.personalOffersEnabled);
        sb.append(", hasUnlimitedCredits=");
        sb.append(this.hasUnlimitedCredits);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", minCreditsToUnlockBlitzLink=");
        return SharedHelpers.appendIntString(sb, this.minCreditsToUnlockBlitzLink, ")");
    }
}
