package gn;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Stands for kotlinx.serialization.internal.StringSerializer (obfuscated name): a is the instance. */
public class s1_2 extends dn.ServedSerializer<String> {
    public static final s1_2 a = new s1_2();

    /** The descriptor, PrimitiveSerialDescriptor("kotlin.String", STRING). */
    public static final l1_2 b = new l1_2(a.getDescriptor());

    public s1_2() {
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
