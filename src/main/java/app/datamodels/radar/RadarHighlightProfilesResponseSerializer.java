/*
 * Encodes and decodes GetRadarHighlightProfilesResponse against a three-element descriptor: count
 * at 0, optional paginationToken at 1, collection at 2. Count is nested through
 * CountSerializer.instance and the collection goes through the list serializer in
 * GetRadarHighlightProfilesResponse.childSerializers[2]. Decoding builds a bit mask of the indices
 * read, and the response constructor rejects any mask that lacks count or collection.
 */
package app.datamodels.radar;

import gn.f0_2;
import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.y_2;

public final class RadarHighlightProfilesResponseSerializer implements f0_2 {
    public static final RadarHighlightProfilesResponseSerializer instance = new RadarHighlightProfilesResponseSerializer();
    public static final h1_2 descriptor;

    static {
        h1_2 desc = new h1_2("com.onebigsplash.vapt.datamodels.radar.GetRadarHighlightProfilesResponse", instance, 3);
        desc.l("count", false);
        // Only index 1 is flagged true, matching the single optional bit 2 in the response
        // constructor.
        desc.l("paginationToken", true);
        desc.l("collection", false);
        descriptor = desc;
    }

    @Override
    public final dn.b_2[] a() {
        dn.b_2[] serializers = GetRadarHighlightProfilesResponse.childSerializers;
        // Index 0 uses CountSerializer.instance itself, unwrapped, while index 1 wraps a nullable
        // string serializer.
        return new dn.b_2[]{CountSerializer.instance, new dn.ServedSerializer(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)), serializers[2]};
    }

    @Override
    public final dn.b_2[] b() {
        return y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        GetRadarHighlightProfilesResponse value = (GetRadarHighlightProfilesResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        h1_2 desc = descriptor;
        fn.b_2 output = encoder.e(desc);
        // count is written first as a nested value through CountSerializer.instance, whose own
        // encode writes its two fields.
        output.n(desc, 0, CountSerializer.instance, value.count);
        boolean encodeDefaults = output.r(desc);
        String paginationToken = value.paginationToken;
        // Optional element: written only when defaults are encoded or it is set
        if (encodeDefaults || paginationToken != null) {
            output.c(desc, 1, StringSerializer.INSTANCE, paginationToken);
        }
        // collection is always written, through the same list serializer that decoding uses.
        output.n(desc, 2, GetRadarHighlightProfilesResponse.childSerializers[2], value.collection);
        output.a(desc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 desc = descriptor;
        fn.a_2 input = decoder.e(desc);
        dn.b_2[] serializers = GetRadarHighlightProfilesResponse.childSerializers;
        input.F();
        boolean reading = true;
        // Bits 1, 2 and 4 mark count, paginationToken and collection. With only count and
        // collection, mask 5 passes and the token becomes null; with no count, mask 6 is rejected
        // by the constructor.
        int mask = 0;
        Count count = null;
        String paginationToken = null;
        List collection = null;
        while (reading) {
            int index = input.h0(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previously read count is passed to input.B, so a repeated index 0 receives
                // the earlier value.
                count = (Count) input.B(desc, 0, CountSerializer.instance, count);
                mask |= 1;
            } else if (index == 1) {
                paginationToken = (String) input.U(desc, 1, StringSerializer.INSTANCE, paginationToken);
                mask |= 2;
            } else if (index == 2) {
                collection = (List) input.B(desc, 2, serializers[2], collection);
                mask |= 4;
            } else {
                // Any index outside -1 to 2 throws UnknownFieldException with that index.
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.a(desc);
        return new GetRadarHighlightProfilesResponse(mask, count, paginationToken, collection);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
