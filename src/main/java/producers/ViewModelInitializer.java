package producers;

import kotlin.jvm.functions.Function0;

/** Owner initializer of viewModels(ownerProducer) under this package's name: see initializers.ViewModelInitializer. */
public final class ViewModelInitializer extends initializers.ViewModelInitializer {
    public ViewModelInitializer(Function0 ownerProducer, int kind) {
        super(ownerProducer, kind);
    }
}
