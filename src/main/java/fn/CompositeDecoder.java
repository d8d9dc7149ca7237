package fn;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stands for kotlinx.serialization.encoding.CompositeDecoder, with the members the renamed serializers
 * call (obfuscated or renamed). The other renamed CompositeDecoder names extend it; fn.a_2 wraps a
 * served CompositeDecoder.
 */
public interface CompositeDecoder extends kotlinx.serialization.encoding.CompositeDecoder {
    /** endStructure. */
    default void a(SerialDescriptor descriptor) { endStructure(descriptor); }
    /** endStructure. */
    default void end(SerialDescriptor descriptor) { endStructure(descriptor); }
    /** decodeSequentially. */
    default boolean F() { return decodeSequentially(); }
    /** decodeSequentially. */
    default boolean startDecoding() { return decodeSequentially(); }
    /** decodeSequentially. */
    default boolean prepare() { return decodeSequentially(); }
    /** decodeSequentially. */
    default boolean beginRead() { return decodeSequentially(); }
    /** decodeElementIndex. */
    default int h0(SerialDescriptor descriptor) { return decodeElementIndex(descriptor); }
    /** decodeElementIndex. */
    default int nextIndex(SerialDescriptor descriptor) { return decodeElementIndex(descriptor); }
    /** decodeBooleanElement. */
    default boolean r(SerialDescriptor descriptor, int index) { return decodeBooleanElement(descriptor, index); }
    /** decodeBooleanElement. */
    default boolean readBoolean(SerialDescriptor descriptor, int index) { return decodeBooleanElement(descriptor, index); }
    /** decodeIntElement. */
    default int T(SerialDescriptor descriptor, int index) { return decodeIntElement(descriptor, index); }
    /** decodeIntElement. */
    default int readInt(SerialDescriptor descriptor, int index) { return decodeIntElement(descriptor, index); }
    /** decodeDoubleElement. */
    default double M(SerialDescriptor descriptor, int index) { return decodeDoubleElement(descriptor, index); }
    /** decodeStringElement. */
    default String w(SerialDescriptor descriptor, int index) { return decodeStringElement(descriptor, index); }
    /** decodeStringElement. */
    default String readString(SerialDescriptor descriptor, int index) { return decodeStringElement(descriptor, index); }
    /** decodeSerializableElement. */
    default <T> T B(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) { return decodeSerializableElement(descriptor, index, deserializer, previousValue); }
    /** decodeSerializableElement. */
    default <T> T readValue(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) { return decodeSerializableElement(descriptor, index, deserializer, previousValue); }
    /** decodeNullableSerializableElement. */
    default <T> T readNullable(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) { return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue); }
    /** decodeNullableSerializableElement. */
    default <T> T U(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) { return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue); }
}
