package z5;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** androidx.navigation.NavArgsLazy under its shrunk name: the args are read once from the bundle the producer gives. */
public final class g_2<Args extends NavArgs> implements Lazy<Args> {
    private final NavArgsLazy<Args> lazy;

    @SuppressWarnings("unchecked")
    public g_2(KClass<Args> navArgsClass, Function0 argumentProducer) { lazy = new NavArgsLazy<>(navArgsClass, (Function0<Bundle>) argumentProducer); }

    @Override public Args getValue() { return lazy.getValue(); }

    @Override public boolean isInitialized() { return lazy.isInitialized(); }
}
