package common;

import kotlinx.serialization.KSerializer;

/** Stands for kotlinx.serialization.builtins.BuiltinSerializersKt (as builtins.BuiltinHelpers). */
public final class Helpers {
    private Helpers() {
    }

    /** BuiltinSerializersKt.getNullable. */
    public static dn.b_2 nullable(KSerializer serializer) { return builtins.BuiltinHelpers.nullable(serializer); }
}
