package app.common;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlinx.coroutines launch and kotlin setOf under this name: see coroutines.CoroutineLauncher. */
public class CommonUtils extends coroutines.CoroutineLauncher {
    public static Set setOfVarargs(Object[] elements) { return SetsKt.setOf(elements); }
}
