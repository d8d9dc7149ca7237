package app.serial;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stands for kotlinx.serialization.internal.GeneratedSerializer, as the serializers of this name write
 * it: serialize takes a app.serial.encoding.ValueReader and deserialize a app.serial.encoding.ValueSource (renamed Encoder and Decoder).
 */
public interface GeneratedSerializer<T> extends dn.b_2<T>, kotlinx.serialization.internal.GeneratedSerializer<T> {
    /** serialize. */
    void serialize(app.serial.encoding.ValueReader encoder, Object value);

    /** deserialize. */
    Object deserialize(app.serial.encoding.ValueSource decoder);

    @Override
    kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();

    @Override
    default void serialize(Encoder encoder, T value) { serialize((app.serial.encoding.ValueReader) fn.d_2.of(encoder), (Object) value); }

    @SuppressWarnings("unchecked")
    @Override
    default T deserialize(Decoder decoder) { return (T) deserialize((app.serial.encoding.ValueSource) fn.c_2.of(decoder)); }

    @Override
    default void c(fn.d_2 encoder, Object value) { serialize((app.serial.encoding.ValueReader) encoder, value); }

    @Override
    default Object d(fn.c_2 decoder) { return deserialize((app.serial.encoding.ValueSource) decoder); }

    @Override
    default en.g_2 e() { return en.g_2.of(getDescriptor()); }
}
