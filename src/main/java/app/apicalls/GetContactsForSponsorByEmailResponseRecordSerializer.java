/*
 * Serializes GetContactsForSponsorByEmailResponseRecord with contactId as a string at index 0 and
 * createdAt at index 1, which goes through LongStringSerializer.instance rather than a plain long
 * serializer. The static block sets instance and descriptor. INSTANCE is declared after the block,
 * and because static initializers run in textual order it receives that same non-null object. c
 * writes both elements. d gathers them with a presence mask and hands it to the record's mask
 * constructor.
 */
package app.apicalls;

import datamodels.samples.LongStringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class GetContactsForSponsorByEmailResponseRecordSerializer implements gn.f0_2 {
    public static final GetContactsForSponsorByEmailResponseRecordSerializer instance;
    public static final gn.h1_2 descriptor;

    static {
        // The serializer must exist before the descriptor, since the descriptor constructor takes
        // it along with the element count 2.
        GetContactsForSponsorByEmailResponseRecordSerializer getContactsForSponsorByEmailResponseRecordSerializer = new GetContactsForSponsorByEmailResponseRecordSerializer();
        instance = getContactsForSponsorByEmailResponseRecordSerializer;
        gn.h1_2 serialDescriptor = new gn.h1_2("com.onebigsplash.vapt.apicalls.GetContactsForSponsorByEmailResponse.Record", getContactsForSponsorByEmailResponseRecordSerializer, 2);
        serialDescriptor.l("contactId", false);
        serialDescriptor.l("createdAt", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final dn.b_2[] a() {
        // Index 1 uses LongStringSerializer.instance, the same object that c and d use for
        // createdAt, so the declared child and the codec actually used agree.
        return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), LongStringSerializer.instance};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(((GetContactsForSponsorByEmailResponseRecord)value), "value");
        gn.h1_2 serialDescriptor = GetContactsForSponsorByEmailResponseRecordSerializer.descriptor;
        fn.b_2 output = encoder.e(serialDescriptor);
        output.s(0, ((GetContactsForSponsorByEmailResponseRecord)value).contactId, serialDescriptor);
        // createdAt is boxed to a Long and routed through LongStringSerializer.instance via
        // output.n, unlike contactId, which uses output.s.
        output.n(serialDescriptor, 1, LongStringSerializer.instance, ((GetContactsForSponsorByEmailResponseRecord)value).createdAt);
        output.a(serialDescriptor);
    }

    /**
     * Reads until -1, sets bit 1 for contactId and bit 2 for createdAt, and throws kotlinx.serialization.UnknownFieldException on any
     * other index.
     */
    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = GetContactsForSponsorByEmailResponseRecordSerializer.descriptor;
        fn.a_2 input = decoder.e(serialDescriptor);
        input.F();
        boolean reading = true;
        String contactId = null;
        // 0L is only a starting value. It is passed to input.B on each read, and it stays if
        // createdAt never arrives, in which case the mask check rejects the record.
        long createdAt = 0L;
        int seen = 0;
        while(reading) {
            int index = input.h0(serialDescriptor);
            if(index != -1) {
                if(index == 0) {
                    contactId = input.w(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                }

                if(index == 1) {
                    // input.B returns an Object, so the result is cast to Number and unboxed. A
                    // repeated index 1 overwrites createdAt.
                    createdAt = ((Number)input.B(serialDescriptor, 1, LongStringSerializer.instance, createdAt)).longValue();
                    seen |= 2;
                    continue;
                }

                throw new kotlinx.serialization.UnknownFieldException(index);
            }

            reading = false;
        }

        input.a(serialDescriptor);
        return new GetContactsForSponsorByEmailResponseRecord(seen, contactId, createdAt);
    }

    @Override
    public final en.g_2 e() {
        return GetContactsForSponsorByEmailResponseRecordSerializer.descriptor;
    }

    /** The instance, under the name some callers use. */
    public static final GetContactsForSponsorByEmailResponseRecordSerializer INSTANCE = instance;
}
