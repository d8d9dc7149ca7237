/*
 * Returns the shared StorySharingResponseSerializer instance.
 */
package app.apicalls;

public final class StorySharingResponseCompanion {
    public dn.b_2 serializer() { return StorySharingResponseSerializer.INSTANCE; }
}
