/*
 * Converts AdBannerCreatePostBody to and from a structure with four indexed fields: banners, from,
 * to and filters. The static block builds INSTANCE first and then the descriptor that names those
 * fields, and both d and c open their work through that descriptor. Decoding accepts fields in
 * whatever order the input gives them and records which ones arrived, while encoding always writes
 * all four.
 */
package app.datamodels;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AdBannerCreatePostBodySerializer implements gn.f0_2 {
    public static final AdBannerCreatePostBodySerializer INSTANCE;
    public static final gn.h1_2 descriptor;

    @Override
    public final dn.b_2[] a() {
        dn.b_2[] serializers = AdBannerCreatePostBody.childSerializers;
        dn.b_2 stringSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        // from and to are wrapped with BuiltinHelpers.nullable. banners and filters come from
        // childSerializers[0] and [3], in index order.
        return new dn.b_2[]{serializers[0], new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)), new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)), serializers[3]};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = descriptor;
        fn.a_2 input = decoder.e(serialDescriptor);
        dn.b_2[] serializers = AdBannerCreatePostBody.childSerializers;
        input.F();
        List banners = null;
        String from = null;
        String to = null;
        List filters = null;
        boolean reading = true;
        // seen is a bit mask where bit n is set once field n is read: banners 1, from 2, to 4,
        // filters 8. A body carrying only banners and filters yields 1 | 8 = 9, and the missing
        // from and to reach the constructor as null.
        int seen = 0;
        while (reading) {
            // The loop runs until h0 returns -1, so fields may arrive in any order. Each read
            // passes the field's current value back in as its last argument.
            int index = input.h0(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                banners = (List) input.B(serialDescriptor, 0, serializers[0], banners);
                seen |= 1;
            } else if (index == 1) {
                from = (String) input.U(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, from);
                seen |= 2;
            } else if (index == 2) {
                to = (String) input.U(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, to);
                seen |= 4;
            } else {
                if (index != 3) {
                    // Any index other than -1 and 0 to 3 throws kotlinx.serialization.UnknownFieldException with that index.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                filters = (List) input.B(serialDescriptor, 3, serializers[3], filters);
                seen |= 8;
            }
        }
        // input.a closes with the same descriptor that opened input, and it runs only after the
        // loop has handled every index the input offered.
        input.a(serialDescriptor);
        return new AdBannerCreatePostBody(seen, banners, from, to, filters);
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        gn.h1_2 serialDescriptor = descriptor;
        // Writes fields 0 to 3 in index order with no condition, so a null from or to is still
        // passed to output.c rather than skipped.
        fn.b_2 output = encoder.e(serialDescriptor);
        dn.b_2[] serializers = AdBannerCreatePostBody.childSerializers;
        output.n(serialDescriptor, 0, serializers[0], ((AdBannerCreatePostBody) value).banners);
        dn.b_2 stringSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        output.c(serialDescriptor, 1, stringSerializer, ((AdBannerCreatePostBody) value).from);
        output.c(serialDescriptor, 2, stringSerializer, ((AdBannerCreatePostBody) value).to);
        output.n(serialDescriptor, 3, serializers[3], ((AdBannerCreatePostBody) value).filters);
        output.a(serialDescriptor);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    static {
        AdBannerCreatePostBodySerializer adBannerCreatePostBodySerializer = new AdBannerCreatePostBodySerializer();
        INSTANCE = adBannerCreatePostBodySerializer;
        // INSTANCE is built first because the descriptor constructor takes it as an argument. The
        // names are then added in the same order as the indices d and c use, each flagged false.
        gn.h1_2 serialDescriptor = new gn.h1_2("com.onebigsplash.vapt.datamodels.AdBannerCreatePostBody", adBannerCreatePostBodySerializer, 4);
        serialDescriptor.l("banners", false);
        serialDescriptor.l("from", false);
        serialDescriptor.l("to", false);
        serialDescriptor.l("filters", false);
        descriptor = serialDescriptor;
    }
}
