/*
 * Returns the static CapabilitiesNewsFeedSerializer.INSTANCE on each call; nothing is created
 * here.
 */
package app.datamodels;

public final class CapabilitiesNewsFeedSerializerHolder {
    public final dn.b_2 serializer() {
        return CapabilitiesNewsFeedSerializer.INSTANCE;
    }
}
