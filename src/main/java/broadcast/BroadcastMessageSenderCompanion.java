/*
 * Returns the shared BroadcastMessageSenderSerializer instance from serializer().
 */
package broadcast;

public final class BroadcastMessageSenderCompanion {

    public final dn.b_2 serializer() {
        return BroadcastMessageSenderSerializer.INSTANCE;
    }
}
