/*
 * Converts LinkedItem to and from a four-field structure named cardId, displayName, displayValue
 * and growth. When encoding, LinkedItem's key, value, title and link fill indices 0 to 3. Decoding
 * passes the four values it reads to the LinkedItem constructor in that same index order. growth
 * is nested, and CommunityCardGrowthSerializer handles it on both paths.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityCardSerializer implements gn.f0_2 {
    public static final CommunityCardSerializer INSTANCE;
    public static final gn.h1_2 descriptor;

    @Override
    public final dn.b_2[] a() {
        dn.b_2 stringSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        // Order must match the descriptor indices. Nothing is wrapped with BuiltinHelpers.nullable because
        // every field is flagged false.
        return new dn.b_2[]{stringSerializer, stringSerializer, stringSerializer, CommunityCardGrowthSerializer.INSTANCE};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = descriptor;
        fn.a_2 input = decoder.e(serialDescriptor);
        input.F();
        String cardId = null;
        String displayName = null;
        String displayValue = null;
        NamedRef growth = null;
        boolean reading = true;
        // Bit mask of fields read: cardId 1, displayName 2, displayValue 4, growth 8, so a
        // complete card gives 15. It goes to LinkedItem as the first argument.
        int seen = 0;
        while (reading) {
            int index = input.h0(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The three text fields are read with input.w, which takes no serializer. growth
                // alone goes through input.B, with CommunityCardGrowthSerializer and its current
                // value.
                cardId = input.w(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                displayName = input.w(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                displayValue = input.w(serialDescriptor, 2);
                seen |= 4;
            } else {
                // Any index other than -1 and 0 to 3 throws kotlinx.serialization.UnknownFieldException with that index.
                if (index != 3) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                growth = (NamedRef) input.B(serialDescriptor, 3, CommunityCardGrowthSerializer.INSTANCE, growth);
                seen |= 8;
            }
        }
        input.a(serialDescriptor);
        return new LinkedItem(seen, cardId, displayName, displayValue, growth);
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        gn.h1_2 serialDescriptor = descriptor;
        fn.b_2 output = encoder.e(serialDescriptor);
        // output.s takes its arguments as index, value, descriptor, unlike output.n, which takes
        // descriptor, index, serializer, value. All four fields are written without any null
        // check.
        output.s(0, ((LinkedItem) value).key, serialDescriptor);
        output.s(1, ((LinkedItem) value).value, serialDescriptor);
        output.s(2, ((LinkedItem) value).title, serialDescriptor);
        output.n(serialDescriptor, 3, CommunityCardGrowthSerializer.INSTANCE, ((LinkedItem) value).link);
        output.a(serialDescriptor);
    }

    static {
        CommunityCardSerializer communityCardSerializer = new CommunityCardSerializer();
        INSTANCE = communityCardSerializer;
        // INSTANCE exists before the descriptor that takes it. Each name is registered with false,
        // in the index order that d and c use.
        gn.h1_2 serialDescriptor = new gn.h1_2("com.onebigsplash.vapt.datamodels.CommunityCard", communityCardSerializer, 4);
        serialDescriptor.l("cardId", false);
        serialDescriptor.l("displayName", false);
        serialDescriptor.l("displayValue", false);
        serialDescriptor.l("growth", false);
        descriptor = serialDescriptor;
    }
}
