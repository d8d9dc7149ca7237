/*
 * Serializable record of a contact id string and a long creation time. It is built only through
 * the mask constructor, which demands both presence bits.
 */
package app.apicalls;

@kotlinx.serialization.Serializable
public final class GetContactsForSponsorByEmailResponseRecord {
    public static final GetContactsForSponsorByEmailResponseRecordCompanion Companion = new GetContactsForSponsorByEmailResponseRecordCompanion();

    public final String contactId;
    public final long createdAt;

    // Used by the serializer; the mask marks which fields were read
    public GetContactsForSponsorByEmailResponseRecord(int seen, String contactId, long createdAt) {
        // seen 2, meaning only createdAt was read, gives 2 & 3 = 2, so le.l_2.V is called and
        // throw null follows.
        if(3 != (seen & 3)) {
            le.l_2.V(seen, 3, GetContactsForSponsorByEmailResponseRecordSerializer.descriptor);
            throw null;
        }
        this.contactId = contactId;
        this.createdAt = createdAt;
    }
}
