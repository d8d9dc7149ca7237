package fn;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stands for kotlinx.serialization.encoding.CompositeEncoder, with the members the renamed serializers
 * call (obfuscated or renamed; several take the element index before the value and the descriptor
 * last). The other renamed CompositeEncoder names extend it; fn.b_2 wraps a served CompositeEncoder.
 */
public interface CompositeEncoder extends kotlinx.serialization.encoding.CompositeEncoder {
    /** endStructure. */
    default void a(SerialDescriptor descriptor) { endStructure(descriptor); }
    /** endStructure. */
    default void end(SerialDescriptor descriptor) { endStructure(descriptor); }
    /** shouldEncodeElementDefault; the callers name no element, and the formats answer alike for every element. */
    default boolean r(SerialDescriptor descriptor) { return shouldEncodeElementDefault(descriptor, 0); }
    /** shouldEncodeElementDefault, as r. */
    default boolean shouldEncodeDefault(SerialDescriptor descriptor) { return r(descriptor); }
    /** shouldEncodeElementDefault, as r. */
    default boolean shouldEncodeElementDefault(SerialDescriptor descriptor) { return r(descriptor); }
    /** encodeBooleanElement. */
    default void C(SerialDescriptor descriptor, int index, boolean value) { encodeBooleanElement(descriptor, index, value); }
    /** encodeBooleanElement. */
    default void writeBoolean(SerialDescriptor descriptor, int index, boolean value) { encodeBooleanElement(descriptor, index, value); }
    /** encodeIntElement. */
    default void v(int index, int value, SerialDescriptor descriptor) { encodeIntElement(descriptor, index, value); }
    /** encodeIntElement. */
    default void writeInt(int index, int value, SerialDescriptor descriptor) { encodeIntElement(descriptor, index, value); }
    /** encodeIntElement. */
    default void encodeIntElement(int index, int value, SerialDescriptor descriptor) { encodeIntElement(descriptor, index, value); }
    /** encodeDoubleElement. */
    default void u(SerialDescriptor descriptor, int index, double value) { encodeDoubleElement(descriptor, index, value); }
    /** encodeStringElement. */
    default void s(int index, String value, SerialDescriptor descriptor) { encodeStringElement(descriptor, index, value); }
    /** encodeStringElement. */
    default void writeString(int index, String value, SerialDescriptor descriptor) { encodeStringElement(descriptor, index, value); }
    /** encodeStringElement. */
    default void encodeStringElement(int index, String value, SerialDescriptor descriptor) { encodeStringElement(descriptor, index, value); }
    /** encodeSerializableElement. */
    default <T> void n(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) { encodeSerializableElement(descriptor, index, serializer, value); }
    /** encodeSerializableElement. */
    default <T> void writeValue(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) { encodeSerializableElement(descriptor, index, serializer, value); }
    /** encodeNullableSerializableElement. */
    default <T> void writeNullable(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) { encodeNullableSerializableElement(descriptor, index, serializer, value); }
    /** encodeNullableSerializableElement. */
    default <T> void c(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) { encodeNullableSerializableElement(descriptor, index, serializer, value); }
}
