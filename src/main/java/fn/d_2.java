/*
 * Adapts a kotlinx.serialization Encoder to the fn.d_2 type. Each override passes its arguments
 * unchanged to the held encoder, and e and F reach that encoder through those overrides.
 * encodeInline, beginStructure and beginCollection wrap what the delegate returns as d_2 or b_2,
 * so serializers stay within the renamed types from the top value down through each structure.
 * Every other result is void or comes straight from the delegate.
 */
package fn;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Stands for kotlinx.serialization.encoding.Encoder (obfuscated name): wraps the served Encoder a
 * format hands to a serializer, so the renamed serializers can call it by their member names.
 */
public final class d_2 implements kotlinx.serialization.encoding.Encoder {
    /**
     * The single delegate all writes go to; final, so output always lands in the same format
     * instance.
     */
    public final kotlinx.serialization.encoding.Encoder encoder;

    /**
     * Wraps unconditionally, so prefer of to avoid nesting a d_2 inside another.
     */
    public d_2(kotlinx.serialization.encoding.Encoder encoder) { this.encoder = encoder; }

    /**
     * An existing d_2 comes back unchanged, so neither encodeInline nor b_2.encodeInlineElement
     * stacks wrappers. Other encoders, including null, get a new one.
     */
    public static d_2 of(kotlinx.serialization.encoding.Encoder encoder) { return encoder instanceof d_2 ? (d_2) encoder : new d_2(encoder); }

    @Override public SerializersModule getSerializersModule() { return encoder.getSerializersModule(); }
    @Override public void encodeNotNullMark() { encoder.encodeNotNullMark(); }
    @Override public void encodeNull() { encoder.encodeNull(); }
    @Override public void encodeBoolean(boolean value) { encoder.encodeBoolean(value); }
    @Override public void encodeByte(byte value) { encoder.encodeByte(value); }
    @Override public void encodeShort(short value) { encoder.encodeShort(value); }
    @Override public void encodeChar(char value) { encoder.encodeChar(value); }
    @Override public void encodeInt(int value) { encoder.encodeInt(value); }
    @Override public void encodeLong(long value) { encoder.encodeLong(value); }
    @Override public void encodeFloat(float value) { encoder.encodeFloat(value); }
    @Override public void encodeDouble(double value) { encoder.encodeDouble(value); }
    @Override public void encodeString(String value) { encoder.encodeString(value); }
    @Override public void encodeEnum(SerialDescriptor enumDescriptor, int index) { encoder.encodeEnum(enumDescriptor, index); }
    /**
     * Rewrapping through of keeps the d_2 type for inline values.
     */
    @Override public d_2 encodeInline(SerialDescriptor descriptor) { return of(encoder.encodeInline(descriptor)); }
    /**
     * The returned b_2 must be closed through its endStructure, or a, after the elements are
     * written.
     */
    @Override public b_2 beginStructure(SerialDescriptor descriptor) { return b_2.of(encoder.beginStructure(descriptor)); }
    /**
     * The collectionSize is forwarded as given; the wrapper does not count or check the elements
     * written afterwards.
     */
    @Override public b_2 beginCollection(SerialDescriptor descriptor, int collectionSize) { return b_2.of(encoder.beginCollection(descriptor, collectionSize)); }
    /**
     * When the delegate calls back, the serializer receives the delegate's Encoder, not this
     * wrapper.
     */
    @Override public <T> void encodeSerializableValue(SerializationStrategy<? super T> serializer, T value) { encoder.encodeSerializableValue(serializer, value); }
    @Override public <T> void encodeNullableSerializableValue(SerializationStrategy<? super T> serializer, T value) { encoder.encodeNullableSerializableValue(serializer, value); }

    /** beginStructure. */
    public b_2 e(SerialDescriptor descriptor) { return beginStructure(descriptor); }
    /** encodeString. */
    public void F(String value) { encodeString(value); }
}
