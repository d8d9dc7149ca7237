package validation;

/** kotlin.jvm.internal.Intrinsics under this name: checkNotNullParameter. */
public final class ParamChecks {
    private ParamChecks() {}

    public static void checkNotNullParameter(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }
}
