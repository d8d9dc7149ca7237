/*
 * Returns the shared CapabilitiesSerializer instance; every call gives the same object.
 */
package app.datamodels;

public final class SerializerAccessor4 {
    public final dn.b_2 serializer() {
        return CapabilitiesSerializer.INSTANCE;
    }

    public SerializerAccessor4() {
    }
}
