/*
 * Wraps a library CompositeDecoder so serializers can read a structure through short-named methods
 * as well as the standard ones. Every standard method forwards to the wrapped decoder, and each
 * short-named method calls the standard one on this wrapper. A read follows the library protocol:
 * pick elements with decodeElementIndex or a sequential pass, read each typed element, then call
 * endStructure.
 */
package fn;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Stands for kotlinx.serialization.encoding.CompositeDecoder (obfuscated name): wraps the served
 * CompositeDecoder that beginStructure returns, so the renamed serializers can call it by their names.
 */
public final class a_2 implements kotlinx.serialization.encoding.CompositeDecoder {
    /**
     * Every call ends at this decoder; it is public, so code holding the wrapper can reach it
     * directly.
     */
    public final kotlinx.serialization.encoding.CompositeDecoder decoder;

    public a_2(kotlinx.serialization.encoding.CompositeDecoder decoder) { this.decoder = decoder; }

    /**
     * Returns the argument itself when it is already an a_2, so wrapping twice never stacks two
     * layers of forwarding.
     */
    public static a_2 of(kotlinx.serialization.encoding.CompositeDecoder decoder) { return decoder instanceof a_2 ? (a_2) decoder : new a_2(decoder); }

    @Override public SerializersModule getSerializersModule() { return decoder.getSerializersModule(); }
    @Override public void endStructure(SerialDescriptor descriptor) { decoder.endStructure(descriptor); }
    /**
     * When this returns true, the caller may read every element in index order without asking
     * decodeElementIndex first.
     */
    @Override public boolean decodeSequentially() { return decoder.decodeSequentially(); }
    /**
     * Gives the next element's index, or CompositeDecoder.DECODE_DONE (-1) once the structure has
     * no more elements, after which endStructure must be called.
     */
    @Override public int decodeElementIndex(SerialDescriptor descriptor) { return decoder.decodeElementIndex(descriptor); }
    /**
     * Gives the collection size in advance, or -1 when the format cannot tell, in which case
     * elements are read until DECODE_DONE.
     */
    @Override public int decodeCollectionSize(SerialDescriptor descriptor) { return decoder.decodeCollectionSize(descriptor); }
    @Override public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) { return decoder.decodeBooleanElement(descriptor, index); }
    @Override public byte decodeByteElement(SerialDescriptor descriptor, int index) { return decoder.decodeByteElement(descriptor, index); }
    @Override public char decodeCharElement(SerialDescriptor descriptor, int index) { return decoder.decodeCharElement(descriptor, index); }
    @Override public short decodeShortElement(SerialDescriptor descriptor, int index) { return decoder.decodeShortElement(descriptor, index); }
    @Override public int decodeIntElement(SerialDescriptor descriptor, int index) { return decoder.decodeIntElement(descriptor, index); }
    @Override public long decodeLongElement(SerialDescriptor descriptor, int index) { return decoder.decodeLongElement(descriptor, index); }
    @Override public float decodeFloatElement(SerialDescriptor descriptor, int index) { return decoder.decodeFloatElement(descriptor, index); }
    @Override public double decodeDoubleElement(SerialDescriptor descriptor, int index) { return decoder.decodeDoubleElement(descriptor, index); }
    @Override public String decodeStringElement(SerialDescriptor descriptor, int index) { return decoder.decodeStringElement(descriptor, index); }
    /**
     * The only read whose result is wrapped again: the inline decoder comes back as fn.c_2 through
     * c_2.of, so nested reads stay on the short-named types.
     */
    @Override public c_2 decodeInlineElement(SerialDescriptor descriptor, int index) { return c_2.of(decoder.decodeInlineElement(descriptor, index)); }
    /**
     * previousValue is passed through unchanged, so a format that merges into an existing value
     * still receives it.
     */
    @Override public <T> T decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) { return decoder.decodeSerializableElement(descriptor, index, deserializer, previousValue); }
    /**
     * Works as the line above, except that the wrapped decoder may return null when the input
     * holds null for this element.
     */
    @Override public <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) { return decoder.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue); }

    /** endStructure. */
    public void a(SerialDescriptor descriptor) { endStructure(descriptor); }
    /** decodeSequentially. */
    public boolean F() { return decodeSequentially(); }
    /** decodeElementIndex. */
    public int h0(SerialDescriptor descriptor) { return decodeElementIndex(descriptor); }
    /** decodeBooleanElement. */
    public boolean r(SerialDescriptor descriptor, int index) { return decodeBooleanElement(descriptor, index); }
    /** decodeIntElement. */
    public int T(SerialDescriptor descriptor, int index) { return decodeIntElement(descriptor, index); }
    /** decodeDoubleElement. */
    public double M(SerialDescriptor descriptor, int index) { return decodeDoubleElement(descriptor, index); }
    /** decodeStringElement. */
    public String w(SerialDescriptor descriptor, int index) { return decodeStringElement(descriptor, index); }
    /** decodeSerializableElement. */
    public <T> T B(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) { return decodeSerializableElement(descriptor, index, deserializer, previousValue); }
    /** decodeNullableSerializableElement. */
    public <T> T U(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) { return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue); }
}
