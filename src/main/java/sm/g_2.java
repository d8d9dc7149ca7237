package sm;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (Iterables) under its shrunk name: G0 = collectionSizeOrDefault. */
public final class g_2 {
    private g_2() {}

    public static int G0(Iterable items, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
}
