package xl;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under this name: toMutableMap, plus(map, pair). */
public final class MapUtils {
    private MapUtils() {}

    public static Map toMutableMap(Map map) { return MapsKt.toMutableMap(map); }

    public static Map plus(Map map, Pair pair) { return MapsKt.plus(map, pair); }
}
