/*
 * Serializes RescheduleMessageResponse as two string elements, id at index 0 and tenant at index
 * 1. The static block creates the single instance and passes it into the descriptor, which c, d
 * and e then share. c writes both strings in index order and closes with output.a. d reads indexes
 * until -1, collects the values and a presence mask, and hands them to the response's mask
 * constructor.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

public final class RescheduleMessageResponseSerializer implements gn.f0_2 {
    public static final RescheduleMessageResponseSerializer instance;
    public static final gn.h1_2 descriptor;

    static {
        // The instance comes first, since the descriptor constructor takes it along with the
        // element count 2.
        RescheduleMessageResponseSerializer rescheduleMessageResponseSerializer = new RescheduleMessageResponseSerializer();
        instance = rescheduleMessageResponseSerializer;
        gn.h1_2 serialDescriptor = new gn.h1_2("com.onebigsplash.vapt.apicalls.RescheduleMessageResponse", rescheduleMessageResponseSerializer, 2);
        // Adding id before tenant is what makes id index 0 and tenant index 1.
        serialDescriptor.l("id", false);
        serialDescriptor.l("tenant", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final dn.b_2[] a() {
        // Two wrapped StringSerializer children, one per element in index order.
        return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(((RescheduleMessageResponse)value), "value");
        gn.h1_2 serialDescriptor = RescheduleMessageResponseSerializer.descriptor;
        fn.b_2 output = encoder.e(serialDescriptor);
        // The index arguments must match the descriptor order, 0 for id and 1 for tenant.
        output.s(0, ((RescheduleMessageResponse)value).id, serialDescriptor);
        output.s(1, ((RescheduleMessageResponse)value).tenant, serialDescriptor);
        output.a(serialDescriptor);
    }

    /**
     * Decodes elements in any order until -1, and a repeated element overwrites the earlier one.
     * An index other than 0 or 1 throws kotlinx.serialization.UnknownFieldException. If either field is missing, the
     * RescheduleMessageResponse constructor rejects the mask.
     */
    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = RescheduleMessageResponseSerializer.descriptor;
        fn.a_2 input = decoder.e(serialDescriptor);
        input.F();
        String id = null;
        boolean reading = true;
        String tenant = null;
        // Worked case: indexes 1, 0, -1 give seen 2 and then 3, with tenant read before id.
        int seen = 0;
        while(reading) {
            int index = input.h0(serialDescriptor);
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }

                    tenant = input.w(serialDescriptor, 1);
                    seen |= 2;
                }
                else {
                    id = input.w(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            else {
                reading = false;
            }
        }

        // input.a runs only after -1 ends the loop, and a thrown UnknownFieldException skips it.
        input.a(serialDescriptor);
        return new RescheduleMessageResponse(seen, id, tenant);
    }

    @Override
    public final en.g_2 e() {
        return RescheduleMessageResponseSerializer.descriptor;
    }
}
