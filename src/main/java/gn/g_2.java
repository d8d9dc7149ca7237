package gn;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Stands for kotlinx.serialization.internal.BooleanSerializer (obfuscated name): a is the instance. */
public class g_2 extends dn.ServedSerializer<Boolean> {
    public static final g_2 a = new g_2();

    public g_2() {
        super(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE));
    }
}
