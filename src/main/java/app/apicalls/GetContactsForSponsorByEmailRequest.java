/*
 * Wraps a single email string. One constructor, for callers, rejects null; the other, for
 * decoding, checks the field bitmask.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class GetContactsForSponsorByEmailRequest {
    public static final GetContactsForSponsorByEmailRequestCompanion Companion = new GetContactsForSponsorByEmailRequestCompanion();
    public final String email;

    // Used when deserializing; n is the bitmask of the fields that were read.
    public GetContactsForSponsorByEmailRequest(final int n, final String email) {
        // Bit 1 is the only required field, so n = 0, from input without an email, fails this
        // test.
        if (0x1 != (n & 0x1)) {
            le.l_2.V(n, 1, GetContactsForSponsorByEmailRequestSerializer.descriptor);
            throw null;
        }
        this.email = email;
    }

    public GetContactsForSponsorByEmailRequest(final String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }
}
