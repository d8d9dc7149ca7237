package xl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under its shrunk name: S0 = first, U0 = firstOrNull, a1 = last,
 * o1 = toMutableList, j1 = sortedWith, f1 = plus (element appended), d1 = minus.
 */
public final class n_2 {
    private n_2() {}

    public static Object S0(List items) { return CollectionsKt.first(items); }

    public static Object U0(List items) { return CollectionsKt.firstOrNull(items); }

    public static Object a1(List items) { return CollectionsKt.last(items); }

    public static ArrayList o1(Collection items) { return new ArrayList(items); }

    public static List j1(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }

    public static List f1(Object element, Collection items) { return CollectionsKt.plus(items, element); }

    public static List d1(Iterable items, Object element) { return CollectionsKt.minus(items, element); }
}
