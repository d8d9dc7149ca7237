package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt under this name: each member hands on to the stdlib function of its meaning. */
public class CollectionUtils {
    public static List toMutableList(Collection items) { return CollectionsKt.toMutableList(items); }

    public static List copyToList(Collection items) { return CollectionsKt.toMutableList(items); }

    public static List toList(Iterable items) { return CollectionsKt.toList(items); }

    public static Set toMutableSet(Iterable items) { return CollectionsKt.toMutableSet(items); }

    public static int[] toIntArray(Collection<Integer> items) { return CollectionsKt.toIntArray(items); }

    public static List sortedWith(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }

    public static void sortWith(List items, Comparator comparator) { CollectionsKt.sortWith(items, comparator); }

    public static Object first(List items) { return CollectionsKt.first(items); }

    public static Object firstElement(List items) { return CollectionsKt.first(items); }

    public static Object firstOrNull(List items) { return CollectionsKt.firstOrNull(items); }

    public static Object elementOrNull(List items) { return CollectionsKt.firstOrNull(items); }

    public static Object last(List items) { return CollectionsKt.last(items); }

    public static Object lastOrNull(List items) { return CollectionsKt.lastOrNull(items); }

    public static ArrayList plus(Collection items, Iterable more) { return new ArrayList(CollectionsKt.plus(items, more)); }

    public static List appendItem(Object item, Collection items) { return CollectionsKt.plus(items, item); }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform) {
        return CollectionsKt.joinToString(items, separator, prefix, postfix, limit, truncated, transform);
    }
}
