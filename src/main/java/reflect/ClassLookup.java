package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under this name: kotlinClassOf = getOrCreateKotlinClass. */
public final class ClassLookup {
    private ClassLookup() {}

    public static KClass kotlinClassOf(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }
}
