package runtime;

import java.util.ArrayList;

/** kotlin.jvm.internal.Intrinsics and CollectionsKt.arrayListOf under this name: see runtime.Intrinsics. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static void checkNotNullParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) { return Intrinsics.arrayListOf(elements); }
}
