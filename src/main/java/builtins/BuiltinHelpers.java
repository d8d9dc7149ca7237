package builtins;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Stands for kotlinx.serialization.builtins.BuiltinSerializersKt. */
public final class BuiltinHelpers {
    private BuiltinHelpers() {
    }

    /** BuiltinSerializersKt.getNullable. */
    @SuppressWarnings("unchecked")
    public static dn.b_2 nullable(KSerializer serializer) { return new dn.ServedSerializer(BuiltinSerializersKt.getNullable(serializer)); }
}
