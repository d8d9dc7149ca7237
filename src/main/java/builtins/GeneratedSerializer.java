package builtins;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stands for kotlinx.serialization.internal.GeneratedSerializer, as the serializers of this name write
 * it: serialize takes a encoding.ValueEncoder and deserialize a encoding.ValueDecoder (renamed Encoder and Decoder).
 */
public interface GeneratedSerializer<T> extends dn.b_2<T>, kotlinx.serialization.internal.GeneratedSerializer<T> {
    /** serialize. */
    void serialize(encoding.ValueEncoder encoder, Object value);

    /** deserialize. */
    Object deserialize(encoding.ValueDecoder decoder);

    @Override
    kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();

    @Override
    default void serialize(Encoder encoder, T value) { serialize((encoding.ValueEncoder) fn.d_2.of(encoder), (Object) value); }

    @SuppressWarnings("unchecked")
    @Override
    default T deserialize(Decoder decoder) { return (T) deserialize((encoding.ValueDecoder) fn.c_2.of(decoder)); }

    @Override
    default void c(fn.d_2 encoder, Object value) { serialize((encoding.ValueEncoder) encoder, value); }

    @Override
    default Object d(fn.c_2 decoder) { return deserialize((encoding.ValueDecoder) decoder); }

    @Override
    default en.g_2 e() { return en.g_2.of(getDescriptor()); }
}
