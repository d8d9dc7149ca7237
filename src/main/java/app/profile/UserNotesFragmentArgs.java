/*
 * Navigation arguments for the notes screen, holding the single required profileId. fromBundle
 * builds an instance from a Bundle and throws IllegalArgumentException unless a non-null profileId
 * string is present. Equality and hashing use only that id.
 */
package app.profile;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class UserNotesFragmentArgs implements NavArgs {
    public final String profileId;

    public UserNotesFragmentArgs(String str) {
        this.profileId = str;
    }

    public static final UserNotesFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(UserNotesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("profileId")) {
            // Example: a bundle mapping profileId to "42" yields args for "42". Mapping it to
            // null, or to a non-String value that getString reads as null, gives the non-null
            // error. A bundle without the key gives the missing-argument error.
            String string = bundle.getString("profileId");
            if (string != null) {
                return new UserNotesFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserNotesFragmentArgs)) {
            return false;
        }
        // Two instances with the same profileId are equal whatever their identity, which matches
        // hashCode using only that id.
        return Intrinsics.areEqual(this.profileId, ((UserNotesFragmentArgs) obj).profileId);
    }

    @Override
    public final int hashCode() {
        return this.profileId.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("UserNotesFragmentArgs(profileId="), this.profileId, ")");
    }
}
