/*
 * Supplies the CreationExtras used when a view model is created. It takes the store owner held in
 * a Lazy and obtains it through FragmentViewModelUtil.ownerOf. If that owner implements
 * HasDefaultViewModelProviderFactory, its default creation extras are returned; otherwise the
 * shared empty extras are returned. invoke is the Function0 entry point and only forwards to
 * getCreationExtras, so both give the same result.
 */
package app.profile;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import viewmodels.FragmentViewModelUtil;

/**
 * Extends Kotlin's Lambda with arity 0, so an instance can be passed wherever a no-argument
 * function producing the extras is expected. An instance is configured only by its mode and its
 * Lazy.
 */
public final class CreationExtrasProvider extends Lambda<Object> implements Function0<Object> {
    /**
     * Only selects a switch branch in both methods. Every branch does identical work, so any int
     * behaves the same, including values outside 0 to 4, which reach the default branch.
     */
    public final int mode;
    /**
     * The Lazy itself is stored, not its value. It is handed to ownerOf on every call to
     * getCreationExtras, so nothing is resolved at construction.
     */
    public final Lazy owner;

    public CreationExtrasProvider(Lazy lazyOwner, int i) {
        super(0);
        this.mode = i;
        this.owner = lazyOwner;
    }

    // Every mode resolves the default creation extras of the lazily created owner the same way
    public final CreationExtras getCreationExtras() {
        int mode = this.mode;
        // Stays null unless the resolved owner implements HasDefaultViewModelProviderFactory, and
        // that null decides the fallback in the return below.
        HasDefaultViewModelProviderFactory factoryOwner = null;
        Lazy owner = this.owner;
        switch (mode) {
            case 0:
                {
                    ViewModelStoreOwner storeOwner = FragmentViewModelUtil.ownerOf(owner);
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    }
                    // Example: an owner that is a plain ViewModelStoreOwner without a default
                    // factory leaves factoryOwner null, so CreationExtras.Empty.INSTANCE is
                    // returned rather than null.
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 1:
                {
                    ViewModelStoreOwner storeOwner = FragmentViewModelUtil.ownerOf(owner);
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 2:
                {
                    ViewModelStoreOwner storeOwner = FragmentViewModelUtil.ownerOf(owner);
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 3:
                {
                    ViewModelStoreOwner storeOwner = FragmentViewModelUtil.ownerOf(owner);
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 4:
                {
                    ViewModelStoreOwner storeOwner = FragmentViewModelUtil.ownerOf(owner);
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            default:
                {
                    ViewModelStoreOwner storeOwner = FragmentViewModelUtil.ownerOf(owner);
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
        }
    }

    @Override
    public final Object invoke() {
        // Each case delegates unchanged, so callers get the same extras through invoke as through
        // getCreationExtras directly.
        switch (this.mode) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            case 4:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
