/*
 * Builds lazily created fragment view models on androidx's ViewModelLazy. createViewModelLazy
 * chooses the factory producer and constructs the lazy. Four more names hand their arguments to it
 * unchanged, and the util and viewmodel classes forward here too. ownerOf unwraps a lazy that
 * holds a ViewModelStoreOwner. Nothing is stored between calls, and each builder call returns a
 * new lazy.
 */
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy under this name (store, extras and
 * factory producers; a null factory producer means the fragment's default factory); ownerOf reads the
 * owner lazy of viewModels().
 */
public class FragmentViewModelUtil {
    public static <VM extends ViewModel> ViewModelLazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // The method reference is bound to this fragment. The default factory is therefore read
        // only when the lazy first creates the view model, not at this call.
        Function0 factory = factoryProducer != null ? factoryProducer : fragment::getDefaultViewModelProviderFactory;
        // ViewModelLazy takes its producers in store, factory, extras order, unlike this method's
        // store, extras, factory parameters. With raw Function0 types, a swap here would still
        // compile.
        return new ViewModelLazy<>(viewModelClass, storeProducer, factory, extrasProducer);
    }

    /**
     * Alias of createViewModelLazy.
     */
    public static <VM extends ViewModel> ViewModelLazy<VM> viewModels(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    public static <VM extends ViewModel> ViewModelLazy<VM> lazyViewModel(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    public static <VM extends ViewModel> ViewModelLazy<VM> fragmentViewModels(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    public static <VM extends ViewModel> ViewModelLazy<VM> createLazy(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /**
     * getValue runs the lazy's initializer on the first call. A value that is not a
     * ViewModelStoreOwner throws ClassCastException.
     */
    public static ViewModelStoreOwner ownerOf(Lazy owner) { return (ViewModelStoreOwner) owner.getValue(); }
}
