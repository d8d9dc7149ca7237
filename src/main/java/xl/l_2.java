package xl;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (MutableCollections) under its shrunk name: I0 = sortWith. */
public final class l_2 {
    private l_2() {}

    public static void I0(List items, Comparator comparator) { CollectionsKt.sortWith(items, comparator); }
}
