/*
 * Hands out BroadcastFilterSerializer.INSTANCE, which ActivityFeedItem.serializer() casts to
 * KSerializer.
 */
package app.datamodels;

public final class ActivityFeedItemCompanion {
    public final dn.b_2 serializer() {
        return BroadcastFilterSerializer.INSTANCE;
    }
}
