/*
 * Returns the shared GetContactsForSponsorByEmailRequestSerializer instance.
 */
package app.apicalls;

public final class GetContactsForSponsorByEmailRequestCompanion {
    public dn.b_2 serializer() { return GetContactsForSponsorByEmailRequestSerializer.INSTANCE; }
}
