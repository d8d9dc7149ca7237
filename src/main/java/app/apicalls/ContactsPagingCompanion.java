/*
 * Returns the shared ContactsPagingSerializer instance.
 */
package app.apicalls;

public final class ContactsPagingCompanion {
    public dn.b_2 serializer() { return ContactsPagingSerializer.INSTANCE; }
}
