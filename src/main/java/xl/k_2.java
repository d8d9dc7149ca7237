package xl;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under its shrunk name: X = asList, k0 = plus (element appended), l0 = plus (arrays). */
public final class k_2 {
    private k_2() {}

    public static List X(Object[] items) { return ArraysKt.asList(items); }

    public static Object[] k0(Object element, Object[] items) { return ArraysKt.plus(items, element); }

    public static Object[] l0(Object[] items, Object[] more) { return ArraysKt.plus(items, more); }
}
