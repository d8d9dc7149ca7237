/*
 * Supplies a ViewModelStore when it is invoked as a no-argument Kotlin function. It reads the
 * store from the ViewModelStoreOwner that FragmentViewModelUtil resolves from the lazy holder. The
 * draft, live and scheduled story fragments pass instances of it as store producers to their view
 * model lazies.
 */
package app.stories.ui;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.viewmodels.FragmentViewModelUtil;

import app.lazy.LazyViewModelHolder;

public final class ViewModelStoreSupplier extends Lambda<Object> implements Function0<Object> {
    public final int switchId;

    public final LazyViewModelHolder owner;

    public ViewModelStoreSupplier(LazyViewModelHolder lazyViewModelHolder, int switchId) {
        super(0);
        this.switchId = switchId;
        this.owner = lazyViewModelHolder;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore;

        // Every case, including default, calls viewModelStore(), so switchId never changes the
        // result. The draft, live and scheduled fragments pass the ids 0, 1 and 2.
        switch (switchId) {
            case 0:
                viewModelStore = viewModelStore();
                return viewModelStore;
            case 1:
                viewModelStore = viewModelStore();
                return viewModelStore;
            case 2:
                viewModelStore = viewModelStore();
                return viewModelStore;
            case 3:
                viewModelStore = viewModelStore();
                return viewModelStore;
            case 4:
                viewModelStore = viewModelStore();
                return viewModelStore;
            case 5:
                viewModelStore = viewModelStore();
                return viewModelStore;
            case 6:
                viewModelStore = viewModelStore();
                return viewModelStore;
            case 7:
                viewModelStore = viewModelStore();
                return viewModelStore;
            case 8:
                viewModelStore = viewModelStore();
                return viewModelStore;
            default:
                ViewModelStore viewModelStore8 = viewModelStore();
                return viewModelStore8;
        }
    }

    public final ViewModelStore viewModelStore() {
        // The store is resolved on every call rather than cached here, so each invocation reads
        // the owner's current store.
        ViewModelStore viewModelStore = FragmentViewModelUtil.ownerOf(this.owner).getViewModelStore();
        return viewModelStore;
    }
}
