/*
 * Mostly one-line forwards to Kotlin runtime and collection functions, some of them under two
 * names, such as areEqual and f. Two methods keep their own logic: E builds the null-parameter
 * message from a frame of the current stack, and k0 trims a throwable's stack trace. Nothing is
 * stored, so calls need no order.
 */
package runtime;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/** Stands for kotlin.jvm.internal.Intrinsics: each member hands on to the library member its comment names. */
public final class Intrinsics {
    /**
     * Private, so the class is used only through its statics.
     */
    private Intrinsics() {
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    /** Intrinsics.checkNotNullParameter. */
    public static void checkNotNullParameter(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** Intrinsics.areEqual. */
    public static boolean f(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    /** Intrinsics.checkNotNullParameter. */
    public static void t(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }

    /** CollectionsKt.arrayListOf. */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) { return CollectionsKt.arrayListOf(elements); }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void throwUninitializedPropertyAccessException(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    /** ResultKt.throwOnFailure. */
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }

    /** CollectionsKt.listOf. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) { return CollectionsKt.listOf(elements); }

    /** Intrinsics.checkNotNull. */
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    /** Intrinsics.checkNotNull. */
    public static void checkNotNull(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }

    /** CoroutineContext.Element.DefaultImpls.get. */
    public static <E extends kotlin.coroutines.CoroutineContext.Element> E getContextElement(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key<E> key) { return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(element, key); }

    /** CoroutineContext.Element.DefaultImpls.minusKey. */
    public static kotlin.coroutines.CoroutineContext minusContextKey(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key<?> key) { return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(element, key); }

    /** Intrinsics.createParameterIsNullExceptionMessage (private there): names the method that was handed null. */
    public static String E(String paramName) {
        // Reads a fixed depth of the current stack: on a standard JVM frames 0 and 1 are
        // getStackTrace and E, so frame 3 is the caller of E's caller, and calling E from a
        // different depth names a different method.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        // Example: paramName "id" with frame a.B.c gives "Parameter specified as non-null is null:
        // method a.B.c, parameter id".
        return "Parameter specified as non-null is null: method " + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName;
    }

    /** Intrinsics.sanitizeStackTrace (package-private there): drops the frames up to the last one of the named class. */
    public static <T extends Throwable> T k0(String classNameToDrop, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // -1 stands for no matching frame, so copyOfRange then keeps the whole trace.
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            // Later matches overwrite earlier ones, so last ends at the highest matching index.
            // Example: frames [X, Foo, Y, Foo, Z] with Foo give last 3, and only [Z] is kept.
            if (classNameToDrop.equals(trace[i].getClassName())) last = i;
        }
        // Copies from last+1 to the end, so the matched frame and every frame before it go; if the
        // final frame matched, the trace becomes empty.
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
