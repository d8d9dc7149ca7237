package dn.served;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization.KSerializer as the serializers written against the served Encoder and
 * Decoder implement it, seen also as the obfuscated dn.b_2 (so the obfuscated serializers can hold
 * them): c, d and e hand on to serialize, deserialize and the descriptor.
 */
public interface KSerializer<T> extends dn.b_2<T> {
    @Override
    void serialize(Encoder encoder, T value);

    @Override
    T deserialize(Decoder decoder);

    @Override
    SerialDescriptor getDescriptor();

    @SuppressWarnings("unchecked")
    @Override
    default void c(fn.d_2 encoder, Object value) { serialize(encoder.encoder, (T) value); }

    @Override
    default Object d(fn.c_2 decoder) { return deserialize(decoder.decoder); }

    @Override
    default en.g_2 e() { return en.g_2.of(getDescriptor()); }
}
