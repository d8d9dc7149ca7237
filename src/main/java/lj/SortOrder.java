package lj;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * A shrunk bag of library statics under this name: singleItemList = MapsKt.mapOf(pair) (a one-entry
 * map), ensureMutable = TypeIntrinsics.asMutableCollection (throws when the collection is read-only).
 */
public final class SortOrder {
    private SortOrder() {}

    public static Map singleItemList(Pair pair) { return MapsKt.mapOf(pair); }

    public static java.util.Collection ensureMutable(Object collection) { return TypeIntrinsics.asMutableCollection(collection); }
}
