package gn;

import kotlin.jvm.internal.DoubleCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Stands for kotlinx.serialization.internal.DoubleSerializer (obfuscated name): a is the instance. */
public class w_2 extends dn.ServedSerializer<Double> {
    public static final w_2 a = new w_2();

    public w_2() {
        super(BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE));
    }
}
