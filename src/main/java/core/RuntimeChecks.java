package core;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/** Stands for kotlin.jvm.internal.Intrinsics: each member hands on to the library member its comment names. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** ResultKt.throwOnFailure. */
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }

    /** Intrinsics.checkNotNullParameter. */
    public static void checkParameterNotNull(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void checkValueNotNull(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
