/*
 * Returns the single BroadcastDetailsSerializer instance, which BroadcastDetails exposes through
 * its Companion field.
 */
package broadcast;

public final class BroadcastDetailsSerializerProvider {
    public final dn.b_2 serializer() {
        return BroadcastDetailsSerializer.INSTANCE;
    }
}
