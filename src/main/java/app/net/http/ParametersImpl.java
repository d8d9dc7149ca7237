/*
 * Wraps a values map as a BroadcastDetailsComponent, rejects a null map, and prints its entries
 * after a "Parameters" prefix.
 */
package app.net.http;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import util.ValuesImpl;

public final class ParametersImpl extends ValuesImpl implements BroadcastDetailsComponent {
    public ParametersImpl(Map map) {
        // The map goes through a static helper so the null check runs before the superclass
        // constructor receives it.
        super(checkedValues(map));
    }

    private static Map checkedValues(Map map) {
        Intrinsics.checkNotNullParameter(map, "values");
        return map;
    }

    @Override
    public final String toString() {
        return "Parameters " + entries();
    }
}
