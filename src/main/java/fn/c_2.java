/*
 * Adapts a kotlinx.serialization Decoder to the fn.c_2 type. Each override forwards to the held
 * decoder, and e and Z call those overrides. Only decodeInline and beginStructure alter a result,
 * wrapping it as c_2 or a_2 through their of factories. That way a serializer reading nested
 * values keeps receiving the renamed types, while every scalar and every deserialized value comes
 * back from the delegate untouched.
 */
package fn;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Stands for kotlinx.serialization.encoding.Decoder (obfuscated name): wraps the served Decoder a
 * format hands to a serializer, so the renamed serializers can call it by their member names.
 */
public final class c_2 implements kotlinx.serialization.encoding.Decoder {
    /**
     * The only state held; every read advances this decoder's position, not any copy.
     */
    public final kotlinx.serialization.encoding.Decoder decoder;

    /**
     * A c_2 passed here gets nested; of avoids the double layer.
     */
    public c_2(kotlinx.serialization.encoding.Decoder decoder) { this.decoder = decoder; }

    /**
     * An existing c_2 is reused rather than wrapped again, which keeps decodeInline on an
     * already-wrapped decoder at one layer.
     */
    public static c_2 of(kotlinx.serialization.encoding.Decoder decoder) { return decoder instanceof c_2 ? (c_2) decoder : new c_2(decoder); }

    @Override public SerializersModule getSerializersModule() { return decoder.getSerializersModule(); }
    /**
     * No state is kept here that could change the delegate's ordering of the null mark and the
     * value read after it.
     */
    @Override public boolean decodeNotNullMark() { return decoder.decodeNotNullMark(); }
    @Override public Void decodeNull() { return decoder.decodeNull(); }
    @Override public boolean decodeBoolean() { return decoder.decodeBoolean(); }
    @Override public byte decodeByte() { return decoder.decodeByte(); }
    @Override public short decodeShort() { return decoder.decodeShort(); }
    @Override public char decodeChar() { return decoder.decodeChar(); }
    @Override public int decodeInt() { return decoder.decodeInt(); }
    @Override public long decodeLong() { return decoder.decodeLong(); }
    @Override public float decodeFloat() { return decoder.decodeFloat(); }
    @Override public double decodeDouble() { return decoder.decodeDouble(); }
    @Override public String decodeString() { return decoder.decodeString(); }
    @Override public int decodeEnum(SerialDescriptor enumDescriptor) { return decoder.decodeEnum(enumDescriptor); }
    /**
     * Rewrapping through of keeps the c_2 type when reading an inline value.
     */
    @Override public c_2 decodeInline(SerialDescriptor descriptor) { return of(decoder.decodeInline(descriptor)); }
    /**
     * The returned a_2 is where elements are read, so endStructure must be called on that a_2
     * rather than on this object.
     */
    @Override public a_2 beginStructure(SerialDescriptor descriptor) { return a_2.of(decoder.beginStructure(descriptor)); }
    /**
     * The deserializer reads from whatever Decoder the delegate passes it, not from this wrapper.
     */
    @Override public <T> T decodeSerializableValue(DeserializationStrategy<? extends T> deserializer) { return decoder.decodeSerializableValue(deserializer); }
    @Override public <T> T decodeNullableSerializableValue(DeserializationStrategy<? extends T> deserializer) { return decoder.decodeNullableSerializableValue(deserializer); }

    /** beginStructure. */
    public a_2 e(SerialDescriptor descriptor) { return beginStructure(descriptor); }
    /** decodeString. */
    public String Z() { return decodeString(); }
}
