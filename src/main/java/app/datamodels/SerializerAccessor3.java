/*
 * Returns the shared StoryLinkSerializer instance; every call gives the same object.
 */
package app.datamodels;

public final class SerializerAccessor3 {
    public final dn.b_2 serializer() {
        return StoryLinkSerializer.INSTANCE;
    }

    public SerializerAccessor3() {
    }
}
