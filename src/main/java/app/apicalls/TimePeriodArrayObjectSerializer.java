/*
 * Serializes TimePeriodArrayObject as one element, timePeriod, at index 0, using the list
 * serializer kept in TimePeriodArrayObject.childSerializers. The static block creates the instance
 * and the descriptor shared by c, d and e. c writes the list with output.n. d reads it with
 * input.B, marks bit 1, and passes the mask and the list to the mask constructor.
 */
package app.apicalls;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TimePeriodArrayObjectSerializer implements gn.f0_2 {
    public static final TimePeriodArrayObjectSerializer instance;
    public static final gn.h1_2 descriptor;

    static {
        TimePeriodArrayObjectSerializer timePeriodArrayObjectSerializer = new TimePeriodArrayObjectSerializer();
        instance = timePeriodArrayObjectSerializer;
        // The new serializer is passed into the descriptor, so it is created first, and the
        // element count is 1.
        gn.h1_2 serialDescriptor = new gn.h1_2("com.onebigsplash.vapt.apicalls.TimePeriodArrayObject", timePeriodArrayObjectSerializer, 1);
        serialDescriptor.l("timePeriod", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final dn.b_2[] a() {
        // Returns the shared element from childSerializers rather than a new one, so a, c and d
        // all use the same serializer object.
        return new dn.b_2[]{TimePeriodArrayObject.childSerializers[0]};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(((TimePeriodArrayObject)value), "value");
        gn.h1_2 serialDescriptor = TimePeriodArrayObjectSerializer.descriptor;
        fn.b_2 output = encoder.e(serialDescriptor);
        output.n(serialDescriptor, 0, TimePeriodArrayObject.childSerializers[0], ((TimePeriodArrayObject)value).timePeriod);
        output.a(serialDescriptor);
    }

    /**
     * Loops until the input returns -1. Any index other than 0 throws kotlinx.serialization.UnknownFieldException. When the element is
     * missing, timePeriod stays null and bit 1 stays clear, so the constructor rejects it.
     */
    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = TimePeriodArrayObjectSerializer.descriptor;
        fn.a_2 input = decoder.e(serialDescriptor);
        // The static array is read once before the loop, and index 0 is its only entry.
        dn.b_2[] serializers = TimePeriodArrayObject.childSerializers;
        boolean reading = true;
        input.F();
        int seen = 0;
        Object timePeriod = null;
        while(reading) {
            int index = input.h0(serialDescriptor);
            if(index != -1) {
                if(index == 0) {
                    // The previous timePeriod is passed to input.B. The result is kept as an
                    // Object and cast to List only at construction.
                    timePeriod = input.B(serialDescriptor, 0, serializers[0], timePeriod);
                    seen |= 1;
                    continue;
                }

                throw new kotlinx.serialization.UnknownFieldException(index);
            }

            reading = false;
        }

        input.a(serialDescriptor);
        return new TimePeriodArrayObject(seen, ((List)timePeriod));
    }

    @Override
    public final en.g_2 e() {
        return TimePeriodArrayObjectSerializer.descriptor;
    }
}
