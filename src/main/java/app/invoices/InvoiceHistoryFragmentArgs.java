/*
 * Holds the single required navigation argument profileId, read from a Bundle. Two instances are
 * equal when their profileId values are equal.
 */
package app.invoices;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class InvoiceHistoryFragmentArgs implements NavArgs {
    public final String profileId;

    public InvoiceHistoryFragmentArgs(String str) {
        this.profileId = str;
    }

    /**
     * The class loader is set before reading. A missing key and a null value each raise
     * IllegalArgumentException, each with its own message.
     */
    public static final InvoiceHistoryFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(InvoiceHistoryFragmentArgs.class.getClassLoader());
        // Presence is checked apart from the null check, because the key can exist and still map
        // to null.
        if (!bundle.containsKey("profileId")) {
            throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("profileId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
        }
        return new InvoiceHistoryFragmentArgs(string);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvoiceHistoryFragmentArgs)) {
            return false;
        }
        InvoiceHistoryFragmentArgs args = (InvoiceHistoryFragmentArgs) other;

        return Intrinsics.areEqual(this.profileId, args.profileId);
    }

    @Override
    public int hashCode() {
        // This relies on profileId being non-null, which fromBundle guarantees. An instance built
        // directly with null would throw here.
        return this.profileId.hashCode();
    }

    @Override
    public String toString() {
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("InvoiceHistoryFragmentArgs(profileId="), this.profileId, ")");
    }
}
