package qm;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** A shrunk bag of library statics: M = FragmentViewModelLazyKt.createViewModelLazy. */
public final class r {
    private r() {}

    public static ViewModelLazy M(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return viewmodels.FragmentViewModelUtil.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
