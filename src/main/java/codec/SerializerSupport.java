package codec;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;

/** Stands for kotlinx.serialization.builtins.BuiltinSerializersKt. */
public final class SerializerSupport {
    private SerializerSupport() {
    }

    /** BuiltinSerializersKt.getNullable. */
    @SuppressWarnings("unchecked")
    public static dn.b_2 nullableSerializer(KSerializer serializer) { return new dn.ServedSerializer(BuiltinSerializersKt.getNullable(serializer)); }

    /** BuiltinSerializersKt.ListSerializer, whose serializer is an ArrayListSerializer. */
    @SuppressWarnings("unchecked")
    public static ArrayListSerializer listSerializerOf(KSerializer elementSerializer) { return new ArrayListSerializer(elementSerializer); }
}
