package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** androidx.core.os.bundleOf under this name. */
public final class Bundles {
    private Bundles() {}

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) { return BundleKt.bundleOf(pairs); }
}
