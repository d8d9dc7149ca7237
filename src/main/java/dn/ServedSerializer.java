/*
 * Wraps a library KSerializer so it can also be used through the short-named b_2 methods. Both the
 * short and the standard methods call the wrapped serializer, and equality, hash and text also
 * come from it.
 */
package dn;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A served kotlinx serializer (a built-in, a collection, a nullable wrapper) seen under the renamed
 * serializer names: the renamed built-in serializers extend it.
 */
public class ServedSerializer<T> implements b_2<T> {
    public final KSerializer<T> serializer;
    private final en.g_2 descriptor;

    public ServedSerializer(KSerializer<T> serializer) {
        this.serializer = serializer;
        // Wrapped once here, so e() returns the same descriptor object on every call. g_2.of
        // reuses a descriptor that is already a g_2.
        this.descriptor = en.g_2.of(serializer.getDescriptor());
    }

    /**
     * c and d unwrap the encoder or decoder they are given and pass it to the wrapped serializer.
     */
    @SuppressWarnings("unchecked")
    @Override public void c(fn.d_2 encoder, Object value) { serializer.serialize(encoder.encoder, (T) value); }
    @Override public Object d(fn.c_2 decoder) { return serializer.deserialize(decoder.decoder); }
    @Override public en.g_2 e() { return descriptor; }
    @Override public void serialize(Encoder encoder, T value) { serializer.serialize(encoder, value); }
    @Override public T deserialize(Decoder decoder) { return serializer.deserialize(decoder); }
    @Override public SerialDescriptor getDescriptor() { return serializer.getDescriptor(); }
    @Override public boolean equals(Object other) { return other instanceof ServedSerializer && serializer.equals(((ServedSerializer<?>) other).serializer); }
    @Override public int hashCode() { return serializer.hashCode(); }
    @Override public String toString() { return serializer.toString(); }
}
