/*
 * Builds, once at class load, an insertion-ordered set holding the single InputStream class
 * handle, which ConverterSet adds to its ignored types.
 */
package app.negotiation;

import java.io.InputStream;
import java.util.LinkedHashSet;

import app.reflect.KClass;
import app.runtime.SortOrder;
import kotlin.jvm.internal.Reflection;

public abstract class StreamTypes {
    public static final LinkedHashSet streamTypeSet;

    static {
        KClass[] types = {Reflection.getOrCreateKotlinClass(InputStream.class)};
        // The capacity is sized for exactly one element.
        LinkedHashSet set = new LinkedHashSet<>(SortOrder.mapCapacity(1));
        set.add(types[0]);
        streamTypeSet = set;
    }
}
