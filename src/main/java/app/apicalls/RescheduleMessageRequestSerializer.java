/*
 * Encodes and decodes RescheduleMessageRequest as two strings, id at index 0 and scheduledDate at
 * index 1, with a descriptor built once at class load. Encoding writes id, then scheduledDate.
 * Decoding reads indexes until -1, stores each string and sets its bit in seen, then passes seen
 * and both strings to the three-argument RescheduleMessageRequest constructor. scheduledDate is
 * handled as a plain string here, and its contents are not parsed.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

public final class RescheduleMessageRequestSerializer implements gn.f0_2 {
    public static final RescheduleMessageRequestSerializer INSTANCE;
    public static final gn.h1_2 descriptor;

    static {
        INSTANCE = new RescheduleMessageRequestSerializer();
        // The two names below, in this order, are the ones that indexes 0 and 1 refer to in c and
        // d.
        final gn.h1_2 d = new gn.h1_2("com.onebigsplash.vapt.apicalls.RescheduleMessageRequest", RescheduleMessageRequestSerializer.INSTANCE, 2);
        d.l("id", false);
        d.l("scheduledDate", false);
        descriptor = d;
    }

    @Override
    public dn.b_2[] a() {
        // Both slots use the string serializer, since id and scheduledDate are both strings.
        return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public void c(final fn.d_2 encoder, final Object value) {
        final RescheduleMessageRequest rescheduleMessageRequest = (RescheduleMessageRequest)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(rescheduleMessageRequest, "value");
        final gn.h1_2 descriptor = RescheduleMessageRequestSerializer.descriptor;
        final fn.b_2 valueWriter = encoder.e(descriptor);
        valueWriter.s(0, rescheduleMessageRequest.id, descriptor);
        valueWriter.s(1, rescheduleMessageRequest.scheduledDate, descriptor);
        valueWriter.a(descriptor);
    }

    @Override
    public Object d(final fn.c_2 decoder) {
        int index;
        String id;
        String scheduledDate;
        boolean next;
        boolean reading;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final gn.h1_2 descriptor = RescheduleMessageRequestSerializer.descriptor;
        final fn.a_2 reader = decoder.e(descriptor);
        reader.F();
        // Bitmask of the fields that were read.
        int seen = 0;
        // next carries the loop flag. Only index -1 sets it to false; both field branches copy
        // reading.
        for (id = null, scheduledDate = null, reading = true; reading; reading = next) {
            index = reader.h0(descriptor);
            if (index == -1) {
                next = false;
            }
            else if (index != 0) {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 throws kotlinx.serialization.UnknownFieldException carrying that index.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }

                // A repeated index 1 overwrites the earlier date; bit 2 marks scheduledDate as
                // read.
                scheduledDate = reader.w(descriptor, 1);
                seen |= 2;
                next = reading;
            }
            else {
                id = reader.w(descriptor, 0);
                seen |= 1;
                next = reading;
            }
        }
        reader.a(descriptor);
        // For example, input with only id gives seen = 1 and a null scheduledDate.
        return new RescheduleMessageRequest(seen, id, scheduledDate);
    }

    @Override
    public en.g_2 e() {
        return RescheduleMessageRequestSerializer.descriptor;
    }
}
