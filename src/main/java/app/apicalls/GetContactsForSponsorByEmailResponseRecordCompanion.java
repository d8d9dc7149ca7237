package app.apicalls;

/**
 * Returns the shared GetContactsForSponsorByEmailResponseRecordSerializer instance as the record's
 * serializer.
 */
public final class GetContactsForSponsorByEmailResponseRecordCompanion {
    public final dn.b_2 serializer() {
        return GetContactsForSponsorByEmailResponseRecordSerializer.instance;
    }
}
