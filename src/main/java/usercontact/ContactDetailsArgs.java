/*
 * Holds the single navigation argument of the contact details fragment, a profile id that must be
 * non-null when read from a Bundle, and compares instances by that id.
 */
package usercontact;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class ContactDetailsArgs implements NavArgs {
    public final String profileId;

    public ContactDetailsArgs(String profileId) {
        this.profileId = profileId;
    }

    public static final ContactDetailsArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any read so the Bundle's contents can be unparcelled with
        // this app's classes.
        bundle.setClassLoader(ContactDetailsArgs.class.getClassLoader());
        // A missing key and a key stored as null fail with different messages, so an absent
        // argument can be told apart from a null one.
        if (!bundle.containsKey("profileId")) {
            throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
        } else {
            String profileId = bundle.getString("profileId");
            if (profileId == null) {
                throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
            } else {
                return new ContactDetailsArgs(profileId);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContactDetailsArgs)) {
            return false;
        } else {
            ContactDetailsArgs such = (ContactDetailsArgs) other;
            if (!Intrinsics.areEqual(this.profileId, such.profileId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only profileId, so two args for the same id act as the
        // same key.
        return this.profileId.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("UserContactDetailsFragmentArgs(profileId="), this.profileId, ")");
    }
}
