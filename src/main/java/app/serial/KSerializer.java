package app.serial;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stands for kotlinx.serialization.KSerializer, as the serializers of this name write it: serialize
 * takes an app.serial.encoding.ValueReader and deserialize an app.serial.encoding.ValueSource.
 */
public interface KSerializer<T> extends dn.b_2<T> {
    /** serialize. */
    void serialize(app.serial.encoding.ValueReader encoder, Object value);

    /** deserialize. */
    Object deserialize(app.serial.encoding.ValueSource decoder);

    @Override
    SerialDescriptor getDescriptor();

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
