/*
 * Returns the shared EditBroadcastMessageSerializer instance from serializer().
 */
package broadcast;

public final class EditBroadcastMessageCompanion {

    public final dn.b_2 serializer() {
        return EditBroadcastMessageSerializer.INSTANCE;
    }
}
