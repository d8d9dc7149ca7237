package broadcast;

/**
 * Always returns the same shared BroadcastMessageSerializer.INSTANCE.
 */
public final class BroadcastMessageSerializerProvider {
    public final dn.b_2 serializer() {
        return BroadcastMessageSerializer.INSTANCE;
    }
}
