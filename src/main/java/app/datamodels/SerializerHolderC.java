/*
 * Returns the static NotificationsStatusSerializer.INSTANCE each call; nothing is created here.
 */
package app.datamodels;

public final class SerializerHolderC {
    public final dn.b_2 serializer() {
        return NotificationsStatusSerializer.INSTANCE;
    }
}
