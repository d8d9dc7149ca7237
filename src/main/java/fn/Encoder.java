package fn;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stands for kotlinx.serialization.encoding.Encoder, with the members the renamed serializers call
 * (obfuscated or renamed). The other renamed Encoder names extend it; fn.d_2 wraps a served Encoder.
 */
public interface Encoder extends kotlinx.serialization.encoding.Encoder {
    @Override b_2 beginStructure(SerialDescriptor descriptor);

    /** beginStructure. */
    default b_2 e(SerialDescriptor descriptor) { return beginStructure(descriptor); }
    /** beginStructure. */
    default b_2 begin(SerialDescriptor descriptor) { return beginStructure(descriptor); }
    /** encodeString. */
    default void F(String value) { encodeString(value); }
}
