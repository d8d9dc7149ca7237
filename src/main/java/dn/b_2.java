package dn;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stands for kotlinx.serialization.KSerializer (obfuscated name): c = serialize, d = deserialize,
 * e = descriptor. A class that writes these is a served KSerializer through the defaults below.
 */
public interface b_2<T> extends kotlinx.serialization.KSerializer<T> {
    /** serialize. */
    void c(fn.d_2 encoder, Object value);

    /** deserialize. */
    Object d(fn.c_2 decoder);

    /** descriptor. */
    en.g_2 e();

    @Override
    default void serialize(Encoder encoder, T value) { c(fn.d_2.of(encoder), value); }

    @SuppressWarnings("unchecked")
    @Override
    default T deserialize(Decoder decoder) { return (T) d(fn.c_2.of(decoder)); }

    @Override
    default SerialDescriptor getDescriptor() { return e(); }
}
