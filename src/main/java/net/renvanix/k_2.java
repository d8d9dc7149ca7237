package net.renvanix;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** A shrunk bag of library statics: O = LifecycleOwnerKt.lifecycleScope (as mj.k_2.O). */
public final class k_2 {
    private k_2() {}

    public static LifecycleCoroutineScope O(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }
}
