package fn;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stands for kotlinx.serialization.encoding.Decoder, with the members the renamed serializers call
 * (obfuscated or renamed). The other renamed Decoder names extend it; fn.c_2 wraps a served Decoder.
 */
public interface Decoder extends kotlinx.serialization.encoding.Decoder {
    @Override a_2 beginStructure(SerialDescriptor descriptor);

    /** beginStructure. */
    default a_2 e(SerialDescriptor descriptor) { return beginStructure(descriptor); }
    /** beginStructure. */
    default a_2 begin(SerialDescriptor descriptor) { return beginStructure(descriptor); }
    /** decodeString. */
    default String Z() { return decodeString(); }
}
