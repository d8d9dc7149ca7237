/*
 * Serializer that writes a numeric value as text and reads it back. Encoding passes the long value
 * through z0_2.q1 into encoder.F. Decoding hands the decoder's Z() text to x_2.E.b. The descriptor
 * wraps the String serializer's descriptor, and instance is the single shared object.
 */
package app.claims;

import gn.l1_2;
import kotlinx.serialization.internal.StringSerializer;

import io.x_2;

import app.vellalix.codec.z0_2;

import kotlin.jvm.internal.Intrinsics;

public final class LongStringSerializer implements dn.b_2 {
    public static final LongStringSerializer instance;
    public static final l1_2 descriptor;

    static {
        LongStringSerializer longStringSerializer = new LongStringSerializer();
        instance = longStringSerializer;
        descriptor = new gn.l1_2(StringSerializer.INSTANCE.getDescriptor());
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        // Any Number is accepted and narrowed with longValue, so a Double 2.9 is written as 2. A
        // non-Number throws ClassCastException before the encoder is checked.
        long longValue = ((Number) obj).longValue();
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.F(z0_2.q1(longValue));
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The raw text is passed on without trimming or validation here.
        String s = decoder.Z();
        Intrinsics.checkNotNullParameter(s, "<this>");
        return x_2.E.b(s);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
