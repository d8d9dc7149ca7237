/*
 * Navigation arguments for the ripple screen, holding one profileId that is read from a Bundle and
 * compared by value.
 */
package app.profile;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class RippleEffectFragmentArgs implements NavArgs {
    public final String profileId;

    public RippleEffectFragmentArgs(String str) {
        this.profileId = str;
    }

    /**
     * Throws IllegalArgumentException in two separate cases: the profileId key is absent, or it is
     * present but maps to null. A null bundle fails the Kotlin null check first.
     */
    public static final RippleEffectFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read, so the bundle's contents unparcel with this class's loader.
        bundle.setClassLoader(RippleEffectFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("profileId")) {
            throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
        }

        String string = bundle.getString("profileId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
        }

        return new RippleEffectFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RippleEffectFragmentArgs)) {
            return false;
        }

        RippleEffectFragmentArgs other = (RippleEffectFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.profileId, other.profileId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also compares only profileId.
        return this.profileId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RippleEffectFragmentArgs(profileId=");
        return com.google.android.material.datepicker.f_2.x(sb, this.profileId, ")");
    }
}
