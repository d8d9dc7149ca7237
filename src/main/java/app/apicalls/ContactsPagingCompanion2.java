/*
 * Returns the object held in GetContactsForSponsorByEmailResponseSerializer.INSTANCE and keeps no
 * state.
 */
package app.apicalls;

public final class ContactsPagingCompanion2 {
    public final dn.b_2 serializer() {
        return GetContactsForSponsorByEmailResponseSerializer.INSTANCE;
    }
}
