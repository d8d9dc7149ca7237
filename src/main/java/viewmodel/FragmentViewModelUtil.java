/*
 * Forwards, with generic types kept, to viewmodels.FragmentViewModelUtil. The five builders each
 * reach its createViewModelLazy with arguments in the same order, and ownerOf reaches its ownerOf.
 * The VM extends ViewModel bound lets callers receive ViewModelLazy<VM> without a cast. The view
 * model itself is only created when the returned lazy's value is first read.
 */
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** FragmentViewModelLazyKt.createViewModelLazy under this package's name: see viewmodels.FragmentViewModelUtil. */
public class FragmentViewModelUtil {
    /**
     * In the target, a null factoryProducer selects the fragment's default factory. The store and
     * extras producers pass through as given.
     */
    public static <VM extends ViewModel> ViewModelLazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) { return viewmodels.FragmentViewModelUtil.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer); }

    /**
     * Another name for createViewModelLazy, with identical arguments and result.
     */
    public static <VM extends ViewModel> ViewModelLazy<VM> viewModels(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) { return viewmodels.FragmentViewModelUtil.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer); }

    public static <VM extends ViewModel> ViewModelLazy<VM> lazyViewModel(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) { return viewmodels.FragmentViewModelUtil.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer); }

    public static <VM extends ViewModel> ViewModelLazy<VM> fragmentViewModels(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) { return viewmodels.FragmentViewModelUtil.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer); }

    public static <VM extends ViewModel> ViewModelLazy<VM> createLazy(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) { return viewmodels.FragmentViewModelUtil.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer); }

    /**
     * Reading the lazy's value runs its initializer on first use, and the value is then cast to
     * ViewModelStoreOwner.
     */
    public static ViewModelStoreOwner ownerOf(Lazy owner) { return viewmodels.FragmentViewModelUtil.ownerOf(owner); }
}
