/*
 * Encodes and decodes RadarFilterDetails against a five-element descriptor built once in the
 * static block. Encoding writes the two required strings, then each optional string only under a
 * condition, then the filters list. Decoding gathers whichever indices arrive and records each in
 * a bit mask. It then passes the mask to the RadarFilterDetails constructor, which enforces the
 * required elements and nulls the optionals that are absent.
 */
package app.datamodels.radar;

import gn.f0_2;
import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.y_2;

public final class RadarFilterDetailsSerializer implements f0_2 {
    public static final RadarFilterDetailsSerializer instance = new RadarFilterDetailsSerializer();
    public static final h1_2 descriptor;

    static {
        h1_2 desc = new h1_2("com.onebigsplash.vapt.datamodels.radar.RadarFilterDetails", instance, 5);
        desc.l("highlightId", false);
        desc.l("level", false);
        // The true flags mark indices 2 and 3, the same two the masked constructor treats as
        // optional; these positions must match the indices used in encode and decode.
        desc.l("timePeriod", true);
        desc.l("paginationToken", true);
        desc.l("filters", false);
        descriptor = desc;
    }

    @Override
    public final dn.b_2[] a() {
        dn.b_2[] serializers = RadarFilterDetails.childSerializers;
        dn.b_2 stringSerializer = new dn.ServedSerializer(StringSerializer.INSTANCE);
        // The order must follow element indices. Both optional strings go through BuiltinSerializersKt.nullable, while
        // the required ones use the string serializer directly.
        return new dn.b_2[]{stringSerializer, stringSerializer, new dn.ServedSerializer(BuiltinSerializersKt.getNullable(stringSerializer)), new dn.ServedSerializer(BuiltinSerializersKt.getNullable(stringSerializer)), serializers[4]};
    }

    @Override
    public final dn.b_2[] b() {
        return y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        RadarFilterDetails radarFilterDetails = (RadarFilterDetails) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(radarFilterDetails, "value");
        h1_2 desc = descriptor;
        fn.b_2 output = encoder.e(desc);
        output.s(0, radarFilterDetails.highlightId, desc);
        output.s(1, radarFilterDetails.level, desc);
        // timePeriod goes to output.c when output.r(desc) returns true or timePeriod is non-null.
        // With r false and timePeriod null, index 2 is not written at all.
        boolean encodeDefaults = output.r(desc);
        String timePeriod = radarFilterDetails.timePeriod;
        if (encodeDefaults || timePeriod != null) {
            output.c(desc, 2, StringSerializer.INSTANCE, timePeriod);
        }
        // r is asked again for index 3 instead of reusing the earlier answer.
        boolean encodeDefaults1 = output.r(desc);
        String paginationToken = radarFilterDetails.paginationToken;
        if (encodeDefaults1 || paginationToken != null) {
            output.c(desc, 3, StringSerializer.INSTANCE, paginationToken);
        }
        // filters is always written, using the list serializer shared through childSerializers[4].
        output.n(desc, 4, RadarFilterDetails.childSerializers[4], radarFilterDetails.filters);
        output.a(desc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 desc = descriptor;
        fn.a_2 input = decoder.e(desc);
        dn.b_2[] serializers = RadarFilterDetails.childSerializers;
        input.F();
        List filters = null;
        boolean reading = true;
        // Bits 1, 2, 4, 8 and 16 mark indices 0 to 4. Input with highlightId, level and filters
        // gives 1|2|16 = 19 and passes the constructor check, while input lacking level gives 17
        // and is rejected.
        int mask = 0;
        String highlightId = null;
        String level = null;
        String timePeriod = null;
        String paginationToken = null;
        while (reading) {
            int index = input.h0(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                highlightId = input.w(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                level = input.w(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                // The previous timePeriod is passed to input.U, so a repeated index 2 hands the
                // earlier value along; the optional strings use U, the required ones w.
                timePeriod = (String) input.U(desc, 2, StringSerializer.INSTANCE, timePeriod);
                mask |= 4;
            } else if (index == 3) {
                paginationToken = (String) input.U(desc, 3, StringSerializer.INSTANCE, paginationToken);
                mask |= 8;
            } else if (index == 4) {
                // filters is read through childSerializers[4], the same list serializer encoding
                // uses.
                filters = (List) input.B(desc, 4, serializers[4], filters);
                mask |= 16;
            } else {
                // Any index outside -1 to 4 stops decoding with UnknownFieldException carrying
                // that index.
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.a(desc);
        // Argument order matches the masked constructor: timePeriod before paginationToken, as
        // bits 4 and 8 order them.
        return new RadarFilterDetails(mask, highlightId, level, timePeriod, paginationToken, filters);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
