/*
 * Adapts a kotlinx.serialization CompositeEncoder to the fn.b_2 type. Every interface method
 * passes its arguments unchanged to the held encoder, and the short-named methods below call those
 * overrides, so either name reaches the same delegate. The static of keeps wrapping to a single
 * layer. encodeInlineElement hands back its inline encoder wrapped as d_2, so a caller stays
 * within the wrapper types from a structure down to its inline elements. The delegate is the only
 * state held.
 */
package fn;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Stands for kotlinx.serialization.encoding.CompositeEncoder (obfuscated name): wraps the served
 * CompositeEncoder that beginStructure returns, so the renamed serializers can call it by their names.
 */
public final class b_2 implements kotlinx.serialization.encoding.CompositeEncoder {
    /**
     * The target of every forwarded call; being final, it cannot be swapped after construction, so
     * one wrapper always writes into the same structure.
     */
    public final kotlinx.serialization.encoding.CompositeEncoder encoder;

    /**
     * No type check is made here, so passing a b_2 nests one wrapper inside another; of avoids
     * that. A null delegate is accepted and fails only at the first forwarded call.
     */
    public b_2(kotlinx.serialization.encoding.CompositeEncoder encoder) { this.encoder = encoder; }

    /**
     * An argument that is already a b_2 comes back as is, so results rewrapped by
     * d_2.beginStructure or beginCollection gain no extra layer. Anything else, including null
     * (which is not an instance), gets a new wrapper.
     */
    public static b_2 of(kotlinx.serialization.encoding.CompositeEncoder encoder) { return encoder instanceof b_2 ? (b_2) encoder : new b_2(encoder); }

    /**
     * The module comes straight from the delegate, so contextual and polymorphic lookups see the
     * format's own registrations rather than anything added by the wrapper.
     */
    @Override public SerializersModule getSerializersModule() { return encoder.getSerializersModule(); }
    /**
     * The wrapper keeps no bookkeeping of its own, so the delegate's own rules apply unchanged.
     * Those rules include one endStructure after the elements of each structure begun through d_2.
     */
    @Override public void endStructure(SerialDescriptor descriptor) { encoder.endStructure(descriptor); }
    /**
     * The descriptor and index reach the delegate untouched; the one-argument overloads below
     * arrive here with index 0.
     */
    @Override public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) { return encoder.shouldEncodeElementDefault(descriptor, index); }
    /**
     * The primitive element writers keep the library's argument order. The index, the element's
     * position in the descriptor, is not range-checked here; the delegate alone decides what an
     * out-of-range index does.
     */
    @Override public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) { encoder.encodeBooleanElement(descriptor, index, value); }
    @Override public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) { encoder.encodeByteElement(descriptor, index, value); }
    @Override public void encodeShortElement(SerialDescriptor descriptor, int index, short value) { encoder.encodeShortElement(descriptor, index, value); }
    @Override public void encodeCharElement(SerialDescriptor descriptor, int index, char value) { encoder.encodeCharElement(descriptor, index, value); }
    @Override public void encodeIntElement(SerialDescriptor descriptor, int index, int value) { encoder.encodeIntElement(descriptor, index, value); }
    @Override public void encodeLongElement(SerialDescriptor descriptor, int index, long value) { encoder.encodeLongElement(descriptor, index, value); }
    @Override public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) { encoder.encodeFloatElement(descriptor, index, value); }
    @Override public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) { encoder.encodeDoubleElement(descriptor, index, value); }
    @Override public void encodeStringElement(SerialDescriptor descriptor, int index, String value) { encoder.encodeStringElement(descriptor, index, value); }
    /**
     * Wrapping through d_2.of means a later beginStructure on the inline encoder yields a b_2
     * again, so nested inline values keep the renamed types.
     */
    @Override public d_2 encodeInlineElement(SerialDescriptor descriptor, int index) { return d_2.of(encoder.encodeInlineElement(descriptor, index)); }
    /**
     * The serializer is handed over unwrapped. When it writes, it gets whatever Encoder the
     * delegate supplies, not this wrapper.
     */
    @Override public <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) { encoder.encodeSerializableElement(descriptor, index, serializer, value); }
    /**
     * Handling of a null value is entirely the delegate's choice; nothing is checked or marked
     * here.
     */
    @Override public <T> void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) { encoder.encodeNullableSerializableElement(descriptor, index, serializer, value); }

    /** endStructure. */
    public void a(SerialDescriptor descriptor) { endStructure(descriptor); }
    /** shouldEncodeElementDefault; the callers name no element, and the formats answer alike for every element. */
    public boolean r(SerialDescriptor descriptor) { return shouldEncodeElementDefault(descriptor, 0); }
    /** shouldEncodeElementDefault, as r. */
    public boolean shouldEncodeDefault(SerialDescriptor descriptor) { return r(descriptor); }
    /** shouldEncodeElementDefault, as r. */
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) { return r(descriptor); }
    /** encodeBooleanElement. */
    public void C(SerialDescriptor descriptor, int index, boolean value) { encodeBooleanElement(descriptor, index, value); }
    /** encodeIntElement. */
    public void v(int index, int value, SerialDescriptor descriptor) { encodeIntElement(descriptor, index, value); }
    /** encodeDoubleElement. */
    public void u(SerialDescriptor descriptor, int index, double value) { encodeDoubleElement(descriptor, index, value); }
    /** encodeStringElement. */
    public void s(int index, String value, SerialDescriptor descriptor) { encodeStringElement(descriptor, index, value); }
    /** encodeSerializableElement. */
    public <T> void n(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) { encodeSerializableElement(descriptor, index, serializer, value); }
    /** encodeNullableSerializableElement. */
    public <T> void c(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) { encodeNullableSerializableElement(descriptor, index, serializer, value); }
}
