/*
 * Returns the shared NotificationsBroadcastsSerializer instance; every call gives the same object.
 */
package app.datamodels;

public final class SerializerAccessor2 {
    public final dn.b_2 serializer() {
        return NotificationsBroadcastsSerializer.INSTANCE;
    }

    public SerializerAccessor2() {
    }
}
