/*
 * Returns the shared BroadcastMessageFilterSerializer instance from serializer().
 */
package broadcast;

public final class BroadcastMessageFilterCompanion {

    public final dn.b_2 serializer() {

        return BroadcastMessageFilterSerializer.INSTANCE;
    }
}
