/*
 * Supplies a ViewModelProvider.Factory when it is invoked as a no-argument Kotlin function. When
 * called, it resolves the ViewModelStoreOwner from the lazy holder and uses that owner's default
 * factory if it offers one. Otherwise it falls back to the default factory of the fragment passed
 * to the constructor.
 */
package app.stories.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodels.FragmentViewModelUtil;

import app.lazy.LazyViewModelHolder;

public final class DefaultViewModelFactorySupplier extends Lambda<Object> implements Function0<Object> {
    public final int switchId;

    public final Fragment owner;
    public final LazyViewModelHolder lazyStore;

    public DefaultViewModelFactorySupplier(Fragment fragment, LazyViewModelHolder lazyViewModel, int i) {
        super(0);
        this.switchId = i;
        this.owner = fragment;
        this.lazyStore = lazyViewModel;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;

        // Every branch, including default, returns defaultViewModelFactory(), so switchId has no
        // effect on the result.
        switch (switchId) {
            case 0:
                factory = defaultViewModelFactory();
                return factory;
            case 1:
                factory = defaultViewModelFactory();
                return factory;

            case 2:
                factory = defaultViewModelFactory();
                return factory;
            case 3:
                factory = defaultViewModelFactory();
                return factory;

            case 4:
                factory = defaultViewModelFactory();
                return factory;

            case 5:
                factory = defaultViewModelFactory();
                return factory;
            case 6:
                factory = defaultViewModelFactory();
                return factory;
            default:
                factory = defaultViewModelFactory();
                return factory;
        }
    }


    // prefers the store owner's default factory, else the fragment's
    public final ViewModelProvider.Factory defaultViewModelFactory() {
        // The owner is looked up on each call, not in the constructor, so the lazy holder is only
        // consulted once a factory is actually requested.
        ViewModelStoreOwner store = FragmentViewModelUtil.ownerOf(this.lazyStore);

        // Example: a Fragment owner implements HasDefaultViewModelProviderFactory, and its
        // non-null factory is returned. An owner without that interface becomes null here and
        // drops through to the fragment fallback.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;

        ViewModelProvider.Factory factory;
        if (hasDefaultViewModelProviderFactory != null)
        {
            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        factory = this.owner.getDefaultViewModelProviderFactory();
        // Throws NullPointerException if the fragment also returns null, so callers never receive
        // a null factory.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
