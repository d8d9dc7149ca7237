/*
 * Returns the single LocalizedValueSerializer instance, which LocalizedValue exposes through its
 * Companion field.
 */
package broadcast;

public final class LocalizedValueSerializerProvider {
    public final dn.b_2 serializer() {
        return LocalizedValueSerializer.INSTANCE;
    }
}
