package datamodels.samples;

import app.ui.handlers.InteropUtils;
import kotlin.jvm.internal.Intrinsics;
import pack.PackUtils;
import serialization.Serializable;

@Serializable
public final class BlitzLinkOptionPostBody {
    public static final BlitzLinkOptionPostBodyCompanion Companion;
    public final String credits;
    public final String optionId;
    public final String productId;

    static {
        Companion = new BlitzLinkOptionPostBodyCompanion();
    }

    // Used by the serializer; every bit of seen marks a decoded element, and all three are required.
    public BlitzLinkOptionPostBody(final int seen, final String productId, final String optionId, final String credits) {
        // Mask 7 covers bits 0 to 2. With seen = 5, optionId was never read, and
        // throwMissingFields reports it.
        if (7 != (seen & 7)) {
            PackUtils.throwMissingFields(seen, 7, BlitzLinkOptionPostBodySerializer.descriptor);
            // If throwMissingFields returns, throw null still raises NullPointerException, so no
            // fields are assigned.
            throw null;
        }
        this.productId = productId;
        this.optionId = optionId;
        this.credits = credits;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlitzLinkOptionPostBody)) {
            return false;
        }
        final BlitzLinkOptionPostBody blitzLinkOptionPostBody = (BlitzLinkOptionPostBody)o;
        return Intrinsics.areEqual(this.productId, blitzLinkOptionPostBody.productId) && Intrinsics.areEqual(this.optionId, blitzLinkOptionPostBody.optionId) && Intrinsics.areEqual(this.credits, blitzLinkOptionPostBody.credits);
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds the hash, so equal bodies hash equally. All three
        // fields are dereferenced here.
        return this.credits.hashCode() + InteropUtils.combineHash(this.optionId, this.productId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BlitzLinkOptionPostBody(productId=");
        sb.append(this.productId).append(", optionId=").append(this.optionId).append(", credits=");
        return com.google.android.material.datepicker.f_2.x(sb, this.credits, ")");
    }

    /**
     * Rejects null for every field, since none is optional in this type.
     */
    public BlitzLinkOptionPostBody(final String productId, final String optionId, final String credits) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(optionId, "optionId");
        Intrinsics.checkNotNullParameter(credits, "credits");
        this.productId = productId;
        this.optionId = optionId;
        this.credits = credits;
    }
}
