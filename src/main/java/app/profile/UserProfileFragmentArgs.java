/*
 * Navigation arguments for the user profile screen: one non-null profileId taken from a Bundle,
 * with equality, hash and string form based on that id alone.
 */
package app.profile;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class UserProfileFragmentArgs implements NavArgs {
    public final String profileId;

    public UserProfileFragmentArgs(String str) {
        this.profileId = str;
    }

    /**
     * A missing profileId key and a key mapped to null throw IllegalArgumentException with
     * different messages. A null bundle fails checkNotNullParameter before either check.
     */
    public static final UserProfileFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before getString, so any parceled contents resolve with this class's loader.
        bundle.setClassLoader(UserProfileFragmentArgs.class.getClassLoader());

        if (!bundle.containsKey("profileId")) {
            throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
        }

        String string = bundle.getString("profileId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
        }

        return new UserProfileFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof UserProfileFragmentArgs)) {
            return false;
        }

        UserProfileFragmentArgs other = (UserProfileFragmentArgs) obj;
        // Two instances with equal profileId strings are equal, which matches hashCode.
        if (!Intrinsics.areEqual(this.profileId, other.profileId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.profileId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserProfileFragmentArgs(profileId=");
        return com.google.android.material.datepicker.f_2.x(sb, this.profileId, ")");
    }
}
