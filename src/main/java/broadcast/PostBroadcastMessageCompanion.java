/*
 * Returns the shared PostBroadcastMessageSerializer instance from serializer().
 */
package broadcast;

public final class PostBroadcastMessageCompanion {

    public final dn.b_2 serializer() {
        return PostBroadcastMessageSerializer.INSTANCE;
    }
}
