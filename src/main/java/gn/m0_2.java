package gn;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Stands for kotlinx.serialization.internal.IntSerializer (obfuscated name): a is the instance. */
public class m0_2 extends dn.ServedSerializer<Integer> {
    public static final m0_2 a = new m0_2();

    public m0_2() {
        super(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
    }
}
