/*
 * Decoded response holding a required list of contact records. The mask constructor stores the
 * list only if bit 0 of seen is set; otherwise it throws a missing-field exception.
 */
package app.apicalls;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ContactsListResponse {
    public final List contacts;

    public static final ContactsPagingCompanion2 Companion = new ContactsPagingCompanion2();
    /**
     * One entry, for the contacts field: a list serializer built from ArrayListSerializer over
     * GetContactsForSponsorByEmailResponseRecordSerializer and wrapped in dn.ServedSerializer.
     */
    public static final dn.b_2[] serializers = {new dn.ServedSerializer(new ArrayListSerializer(GetContactsForSponsorByEmailResponseRecordSerializer.INSTANCE))};

    public ContactsListResponse(int seen, List contacts) {
        // Bit 0 of seen is set when the required contacts field was read.
        if (1 == (seen & 1)) {
            this.contacts = contacts;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, GetContactsForSponsorByEmailResponseSerializer.descriptor);
            throw null;
        }
    }
}
