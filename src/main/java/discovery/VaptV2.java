/*
 * Holds ten strings as an immutable value with field-by-field equals, hashCode and toString, and
 * VaptV2Companion hands out its serializer. VaptV2Serializer.d decodes into it, passing a mask of
 * the elements it read plus the ten values in descriptor index order. The constructor stops
 * construction unless all ten bits are set. equals, hashCode and toString all walk the fields in
 * that same index order.
 */
package discovery;

import com.google.android.material.datepicker.f_2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.handlers.b3_2;

@kotlinx.serialization.Serializable
public final class VaptV2 {
    public static final VaptV2Companion Companion = new VaptV2Companion();
    public final String communityGetCards;
    public final String communityGetPromotersCards;
    public final String feedScheduledMessages;
    public final String features;
    public final String getActivityHighlightProfiles;
    public final String profileClaims;
    public final String rippleEffect;
    public final String samplesGetProductOptions;
    public final String samplesGetSamples;
    public final String storyAnalyticsGetLinkAnalytics;

    /**
     * The parameters after the mask follow the serializer's index order, from features to
     * communityGetPromotersCards, not the field declaration order above. VaptV2Serializer.d passes
     * them by position, so both lists must change together.
     */
    public VaptV2(int i, String features, String samplesGetSamples, String storyAnalyticsGetLinkAnalytics, String getActivityHighlightProfiles, String samplesGetProductOptions, String profileClaims, String rippleEffect, String feedScheduledMessages, String communityGetCards, String communityGetPromotersCards) {
        // 1023 covers bits 0 to 9, one per field. If profileClaims (bit 32) is missing, i is 991,
        // and 991 & 1023 is 991 rather than 1023, so construction stops before any field is
        // assigned.
        if (1023 != (i & 1023)) {
            le.l_2.V(i, 1023, VaptV2Serializer.descriptor);
            throw null;
        }
        this.features = features;
        this.samplesGetSamples = samplesGetSamples;
        this.storyAnalyticsGetLinkAnalytics = storyAnalyticsGetLinkAnalytics;
        this.getActivityHighlightProfiles = getActivityHighlightProfiles;
        this.samplesGetProductOptions = samplesGetProductOptions;
        this.profileClaims = profileClaims;
        this.rippleEffect = rippleEffect;
        this.feedScheduledMessages = feedScheduledMessages;
        this.communityGetCards = communityGetCards;
        this.communityGetPromotersCards = communityGetPromotersCards;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaptV2)) {
            return false;
        }
        VaptV2 vaptV2 = (VaptV2) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals. The first
        // field that differs makes the method return false.
        if (!Intrinsics.areEqual(this.features, vaptV2.features)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.samplesGetSamples, vaptV2.samplesGetSamples)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storyAnalyticsGetLinkAnalytics, vaptV2.storyAnalyticsGetLinkAnalytics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getActivityHighlightProfiles, vaptV2.getActivityHighlightProfiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.samplesGetProductOptions, vaptV2.samplesGetProductOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileClaims, vaptV2.profileClaims)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rippleEffect, vaptV2.rippleEffect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedScheduledMessages, vaptV2.feedScheduledMessages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.communityGetCards, vaptV2.communityGetCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.communityGetPromotersCards, vaptV2.communityGetPromotersCards)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from features.hashCode() times 31, folds in each later field through
        // b3_2.e with 31, and finally adds communityGetPromotersCards.hashCode(). features and
        // communityGetPromotersCards are dereferenced directly, so a null in either throws
        // NullPointerException.
        return this.communityGetPromotersCards.hashCode() + b3_2.e(this.communityGetCards, b3_2.e(this.feedScheduledMessages, b3_2.e(this.rippleEffect, b3_2.e(this.profileClaims, b3_2.e(this.samplesGetProductOptions, b3_2.e(this.getActivityHighlightProfiles, b3_2.e(this.storyAnalyticsGetLinkAnalytics, b3_2.e(this.samplesGetSamples, this.features.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // The text begins with V2( rather than the full class name and lists the fields in index
        // order. f_2.x receives the builder, the last value and the closing parenthesis.
        StringBuilder sb = new StringBuilder("V2(features=");
        sb.append(this.features);
        sb.append(", samplesGetSamples=");
        sb.append(this.samplesGetSamples);
        sb.append(", storyAnalyticsGetLinkAnalytics=");
        sb.append(this.storyAnalyticsGetLinkAnalytics);
        sb.append(", getActivityHighlightProfiles=");
        sb.append(this.getActivityHighlightProfiles);
        sb.append(", samplesGetProductOptions=");
        sb.append(this.samplesGetProductOptions);
        sb.append(", profileClaims=");
        sb.append(this.profileClaims);
        sb.append(", rippleEffect=");
        sb.append(this.rippleEffect);
        sb.append(", feedScheduledMessages=");
        sb.append(this.feedScheduledMessages);
        sb.append(", communityGetCards=");
        sb.append(this.communityGetCards);
        sb.append(", communityGetPromotersCards=");
        return f_2.x(sb, this.communityGetPromotersCards, ")");
    }
}
