/*
 * Navigation arguments for the invoice details screen that carry one required ContentValues under
 * the key params. fromBundle checks and unpacks a bundle, and equality, hashing and printing all
 * rest on that single value.
 */
package app.ui.invoice;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class InvoiceDetailsFragmentArgs implements NavArgs {

    /**
     * fromBundle never builds an instance with a null value here, since it rejects null.
     */
    public final ContentValues params;

    public InvoiceDetailsFragmentArgs(ContentValues contentValues) {
        this.params = contentValues;
    }

    public static final InvoiceDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before reading, so the stored value can be unmarshalled with this
        // app's classes.
        bundle.setClassLoader(InvoiceDetailsFragmentArgs.class.getClassLoader());
        // An absent key throws because params has no default; a key that is present but holds null
        // is caught separately below.
        if (!bundle.containsKey("params")) {
            throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
        }
        // ContentValues implements Parcelable, so this check passes and the unsupported-type throw
        // is never reached for this type.
        if (Parcelable.class.isAssignableFrom(ContentValues.class) || Serializable.class.isAssignableFrom(ContentValues.class)) {
            ContentValues contentValues = (ContentValues) bundle.get("params");
            if (contentValues != null) {
                return new InvoiceDetailsFragmentArgs(contentValues);
            }
            throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(ContentValues.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceDetailsFragmentArgs)) {
            return false;
        }
        // Equality is by params value alone, matching hashCode below.
        if (!Intrinsics.areEqual(this.params, ((InvoiceDetailsFragmentArgs) obj).params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same value equals compares, so equal arguments hash alike.
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "InvoiceDetailsFragmentArgs(params=" + this.params + ")";
    }
}
