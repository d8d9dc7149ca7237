package lj;

import kotlin.ResultKt;

/** The library statics the shrinker merged under this obfuscated name that some callers still use: each member hands on to the library member its comment names. */
public final class c0_2 {
    private c0_2() {
    }

    /** ResultKt.throwOnFailure. */
    public static void u0(Object result) { ResultKt.throwOnFailure(result); }

    /** SerialDescriptorsKt.buildSerialDescriptor. */
    public static en.i_2 k(String serialName, kotlinx.serialization.descriptors.SerialKind kind, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters, kotlin.jvm.functions.Function1<? super kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder, kotlin.Unit> builder) { return new en.i_2(kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder)); }
}
