/*
 * Carries what is needed to ask for a sample share link: a contact, a product, an optional option
 * and a credit count. It can be built from decoded input, where a bitmask reports which fields
 * were read, or directly by callers, where contactId and productId are checked for null. Equality
 * and hashing cover all four fields, and a null optionId counts as a value of its own.
 */
package datamodels.samples;

import app.ui.handlers.InteropUtils;
import app.util.SharedHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class GenerateSampleShareLinkRequest {
    public static final GenerateSampleShareLinkRequestCompanion Companion = new GenerateSampleShareLinkRequestCompanion();
    public final int credits;
    public final String contactId;
    public final String optionId;
    public final String productId;

    public GenerateSampleShareLinkRequest(int seen, int credits, String contactId, String optionId, String productId) {
        // contactId, productId and credits are required; optionId may be absent
        if (13 != (seen & 13)) {
            // Mask 13 is 1 | 4 | 8, which leaves bit 2 for optionId. For example, seen = 7 gives 7
            // & 13 = 5, so a missing required field ends construction here.
            le.l_2.throwMissingFieldException(seen, 13, GenerateSampleShareLinkRequestSerializer.descriptor);
            throw null;
        }
        this.contactId = contactId;
        // An absent optionId is stored as null whatever value was passed in, so a decoded request
        // and a directly built request with no option compare equal.
        if ((seen & 2) == 0) {
            this.optionId = null;
        } else {
            this.optionId = optionId;
        }
        this.productId = productId;
        this.credits = credits;
    }

    /**
     * optionId is not checked and may be null. credits has no range check, so zero or negative
     * counts pass through.
     */
    public GenerateSampleShareLinkRequest(int credits, String contactId, String optionId, String productId) {
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.contactId = contactId;
        this.optionId = optionId;
        this.productId = productId;
        this.credits = credits;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerateSampleShareLinkRequest)) {
            return false;
        }
        GenerateSampleShareLinkRequest generateSampleShareLinkRequest = (GenerateSampleShareLinkRequest) obj;
        return Intrinsics.areEqual(this.contactId, generateSampleShareLinkRequest.contactId) && Intrinsics.areEqual(this.optionId, generateSampleShareLinkRequest.optionId) && Intrinsics.areEqual(this.productId, generateSampleShareLinkRequest.productId) && this.credits == generateSampleShareLinkRequest.credits;
    }

    public int hashCode() {
        // The hash is built field by field with multiplier 31, and a null optionId adds 0.
        int hash = this.contactId.hashCode() * 31;
        String option = this.optionId;
        return InteropUtils.appendHash(this.productId, (hash + (option == null ? 0 : option.hashCode())) * 31, 31) + this.credits;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("GenerateSampleShareLinkRequest(contactId=");
        sb.append(this.contactId);
        sb.append(", optionId=");
        sb.append(this.optionId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", credits=");
        return SharedHelpers.appendAndBuild(sb, this.credits, ")");
    }
}
