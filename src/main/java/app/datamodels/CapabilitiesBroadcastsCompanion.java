/*
 * Gives callers the shared CapabilitiesBroadcastsSerializer.instance whenever serializer is
 * called.
 */
package app.datamodels;

public final class CapabilitiesBroadcastsCompanion {
    public final dn.b_2 serializer() {
        return CapabilitiesBroadcastsSerializer.instance;
    }
}
