/*
 * Navigation arguments for NorneDorContainerFragment: a campaign id and a campaign title, both
 * nullable strings. fromBundle reads them from a Bundle and requires both keys to exist, although
 * either value may be null. equals, hashCode and toString treat the pair as a value.
 */
package nornedor;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class NorneDorContainerFragmentArgs implements NavArgs {
    public final String campaignId;
    public final String campaignTitle;

    public NorneDorContainerFragmentArgs(String str, String str2) {
        this.campaignId = str;
        this.campaignTitle = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NorneDorContainerFragmentArgs)) {
            return false;
        }
        NorneDorContainerFragmentArgs norneDorContainerFragmentArgs = (NorneDorContainerFragmentArgs) obj;
        return Intrinsics.areEqual(this.campaignId, norneDorContainerFragmentArgs.campaignId) && Intrinsics.areEqual(this.campaignTitle, norneDorContainerFragmentArgs.campaignTitle);
    }

    @Override
    public final int hashCode() {
        String str = this.campaignId;
        // A null field counts as 0. For example, campaignId null and campaignTitle "A" give 0*31 +
        // 65 = 65.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.campaignTitle;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NorneDorContainerFragmentArgs(campaignId=");
        stringBuilder.append(this.campaignId);
        stringBuilder.append(", campaignTitle=");
        return com.google.android.material.datepicker.f_2.x(stringBuilder, this.campaignTitle, ")");
    }

    public static final NorneDorContainerFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(NorneDorContainerFragmentArgs.class.getClassLoader());
        // A key must be present even when its value is null. A missing key throws
        // IllegalArgumentException naming it, and campaignId is checked first.
        if (!bundle.containsKey("campaignId")) {
            throw new IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("campaignId");
        if (!bundle.containsKey("campaignTitle")) {
            throw new IllegalArgumentException("Required argument \"campaignTitle\" is missing and does not have an android:defaultValue");
        }
        String str = bundle.getString("campaignTitle");
        return new NorneDorContainerFragmentArgs(string, str);
    }
}
