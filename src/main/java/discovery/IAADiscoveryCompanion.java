/*
 * Hands IAADiscovery.serializer() the shared IAADiscoverySerializer.INSTANCE, the same object on
 * every call.
 */
package discovery;

public final class IAADiscoveryCompanion {
    public final dn.b_2 serializer() {
        return IAADiscoverySerializer.INSTANCE;
    }
}
