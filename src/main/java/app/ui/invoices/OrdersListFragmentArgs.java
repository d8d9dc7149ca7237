/*
 * Navigation arguments for the orders list: one required, non-null ContentValues stored in a
 * Bundle under the key "params". fromBundle checks the key and the value, and toString, equals and
 * hashCode all delegate to that single value.
 */
package app.ui.invoices;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class OrdersListFragmentArgs implements NavArgs {

    public final ContentValues params;

    public OrdersListFragmentArgs(ContentValues params) {
        this.params = params;
    }

    public static final OrdersListFragmentArgs fromBundle(Bundle bundle) {

        String bundleName = "bundle";

        Intrinsics.checkNotNullParameter(bundle, bundleName);
        // Sets the class loader so the parcelled value can be rebuilt with the app's classes
        // before it is read.
        bundle.setClassLoader(OrdersListFragmentArgs.class.getClassLoader());

        ContentValues values;

        if(bundle.containsKey("params")) {

            // ContentValues implements Parcelable, so in practice this check passes and never
            // throws.
            if (!Parcelable.class.isAssignableFrom(ContentValues.class) && !Serializable.class.isAssignableFrom(ContentValues.class)) {
                throw new UnsupportedOperationException(ContentValues.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }

            values = (ContentValues) bundle.get("params");

            // A key that is present but holds null gets this error; a key that is absent gets the
            // "missing" error below, so the two cases can be told apart.
            if (values == null) {

                throw new IllegalArgumentException(
                        "Argument \"params\" is marked as non-null but was passed a null value."
                );
            }

        } else {

            throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
        }

        return new OrdersListFragmentArgs(values);
    }

    @Override
    public final String toString() {
        return "OrdersListFragmentArgs(params=" + this.params + ')';
    }

    @Override
    public final int hashCode() {
        // Delegates to params, which keeps it consistent with equals.
        return this.params.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrdersListFragmentArgs)) {
            return false;
        } else {
            OrdersListFragmentArgs args = (OrdersListFragmentArgs)other;

            // areEqual treats two null values as equal, so it does not throw on null.
            return Intrinsics.areEqual(this.params, args.params);
        }
    }
}
