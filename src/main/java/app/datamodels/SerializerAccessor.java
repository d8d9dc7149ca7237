/*
 * Returns the shared CommunityLevelOptionsSerializer instance; every call gives the same object.
 */
package app.datamodels;

public final class SerializerAccessor {
    public final dn.b_2 serializer() {
        return CommunityLevelOptionsSerializer.INSTANCE;
    }

    public SerializerAccessor() {
    }
}
