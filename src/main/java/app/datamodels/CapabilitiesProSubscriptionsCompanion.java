/*
 * Returns the one shared CapabilitiesProSubscriptionsSerializer instance on every call.
 */
package app.datamodels;

public final class CapabilitiesProSubscriptionsCompanion {
    public final dn.b_2 serializer() {
        return CapabilitiesProSubscriptionsSerializer.instance;
    }
}
