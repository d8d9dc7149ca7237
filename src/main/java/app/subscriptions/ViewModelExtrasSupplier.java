/*
 * Supplies view-model creation extras taken from the owning fragment's host activity, with g
 * returning getDefaultExtras. Both type branches give the same result.
 */
package app.subscriptions;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasSupplier extends Lambda<Object> implements jm.a_2 {
    public final int type;
    public final Fragment owner;

    @Override
    public final Object g() {
        switch (this.type) {
            case 0:
                return getDefaultExtras();
            default:
                return getDefaultExtras();
        }
    }

    public ViewModelExtrasSupplier(Fragment receiver, int type) {
        // Arity 0 marks this as a no-argument function.
        super(0);
        this.type = type;
        this.owner = receiver;
    }

    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultExtras() {
        switch (this.type) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this must run while it is.
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
