/*
 * Carries the two navigation arguments of the campaign details screen, a campaign id and title,
 * and rebuilds them from a Bundle. fromBundle accepts a bundle only when both keys are present and
 * both values are non-null strings, and throws IllegalArgumentException otherwise. equals,
 * hashCode and toString compare and print both fields.
 */
package app.campaigns.details;

import android.os.Bundle;

import com.google.android.material.datepicker.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class CampaignDetailsFragmentArgs implements NavArgs {
    public final String campaignId;
    public final String campaignTitle;

    public CampaignDetailsFragmentArgs(String campaignId, String campaignTitle) {
        // Only the id is checked here; the title may be null when constructed directly, though
        // fromBundle never passes null.
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        this.campaignId = campaignId;
        this.campaignTitle = campaignTitle;
    }

    public static final CampaignDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before reading lets the bundle unpack values with this app's
        // classes.
        bundle.setClassLoader(CampaignDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("campaignId")) {
            throw new IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("campaignId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
        }
        // A key present with a null value fails the later null check rather than this one, so the
        // two messages tell absence and null apart.
        if (!bundle.containsKey("campaignTitle")) {
            throw new IllegalArgumentException("Required argument \"campaignTitle\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("campaignTitle");
        if (string2 != null) {
            return new CampaignDetailsFragmentArgs(string, string2);
        }
        throw new IllegalArgumentException("Argument \"campaignTitle\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignDetailsFragmentArgs)) {
            return false;
        }
        CampaignDetailsFragmentArgs campaignDetailsFragmentArgs = (CampaignDetailsFragmentArgs) obj;
        if (Intrinsics.areEqual(this.campaignId, campaignDetailsFragmentArgs.campaignId) && Intrinsics.areEqual(this.campaignTitle, campaignDetailsFragmentArgs.campaignTitle)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: id hash 2 and title hash 5 give 2 * 31 + 5 = 67.
        return this.campaignTitle.hashCode() + (this.campaignId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CampaignDetailsFragmentArgs(campaignId=");
        sb2.append(this.campaignId);
        sb2.append(", campaignTitle=");
        return StringBuilders.appendAndBuild(sb2, this.campaignTitle, ")");
    }
}
