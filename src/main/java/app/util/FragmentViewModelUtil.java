package app.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** FragmentViewModelLazyKt.createViewModelLazy under this package's name: see viewmodels.FragmentViewModelUtil. */
public class FragmentViewModelUtil {
    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) { return viewmodels.FragmentViewModelUtil.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer); }

    public static ViewModelLazy viewModels(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) { return viewmodels.FragmentViewModelUtil.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer); }

    public static ViewModelLazy lazyViewModel(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) { return viewmodels.FragmentViewModelUtil.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer); }

    public static ViewModelLazy fragmentViewModels(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) { return viewmodels.FragmentViewModelUtil.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer); }

    public static ViewModelLazy createLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) { return viewmodels.FragmentViewModelUtil.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer); }

    public static ViewModelStoreOwner ownerOf(Lazy owner) { return viewmodels.FragmentViewModelUtil.ownerOf(owner); }
}
