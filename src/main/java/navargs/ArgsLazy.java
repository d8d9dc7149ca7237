package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** androidx.navigation.NavArgsLazy under this name: the args are read once from the bundle the producer gives. */
public final class ArgsLazy<Args extends NavArgs> implements Lazy<Args> {
    private final NavArgsLazy<Args> lazy;

    public ArgsLazy(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) { lazy = new NavArgsLazy<>(navArgsClass, argumentProducer); }

    @Override public Args getValue() { return lazy.getValue(); }

    @Override public boolean isInitialized() { return lazy.isInitialized(); }
}
