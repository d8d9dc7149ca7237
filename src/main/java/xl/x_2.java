package xl;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under its shrunk name: t0 = toMap, p0 = hashMapOf, w0 = toMutableMap. */
public final class x_2 {
    private x_2() {}

    public static Map t0(Iterable pairs) { return MapsKt.toMap((Iterable<Pair<Object, Object>>) pairs); }

    public static HashMap p0(Pair[] pairs) { return MapsKt.hashMapOf(pairs); }

    public static Map w0(Map map) { return MapsKt.toMutableMap(map); }
}
