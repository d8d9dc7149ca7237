package app.util2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under this name: every member is getOrCreateKotlinClass. */
public class ReflectionFactory {
    public static KClass getOrCreateKotlinClass(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }

    public static KClass classOf(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }

    public static KClass kotlinClass(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }

    public static KClass kotlinClassOf(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }

    public static KClass createKotlinClass(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }

    public static KClass getKotlinClass(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }

    public static KClass a(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }

    public static KClass of(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }
}
