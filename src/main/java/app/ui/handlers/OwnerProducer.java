/*
 * Supplies creation extras lazily: each invoke looks up the fragment's hosting activity at call
 * time and returns that activity's default CreationExtras.
 */
package app.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Extras producer of activityViewModels(): the hosting activity's default CreationExtras. */
public final class OwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public OwnerProducer(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run only while attached.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
