/*
 * Converts a StoryLink to and from a structure of three string elements. The static block builds
 * the descriptor once, and both directions use its element indices 0, 1 and 2 for id, url and
 * label. Decoding fills the three strings in whatever order they arrive and records each one read
 * in a bit mask. The mask goes to StoryLink's constructor together with the strings.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for StoryLink: three required strings, id, url and label, at indices 0 to 2.
 */
public final class StoryLinkSerializer implements gn.f0_2 {
    public static final StoryLinkSerializer INSTANCE = new StoryLinkSerializer();
    public static final gn.h1_2 descriptor;

    static {
        // The order of the three element names fixes the indices that c and d pass with each
        // field.
        gn.h1_2 desc = new gn.h1_2("com.onebigsplash.vapt.datamodels.StoryLink", INSTANCE, 3);
        desc.l("id", false);
        desc.l("url", false);
        desc.l("label", false);
        descriptor = desc;
    }

    @Override
    public final dn.b_2[] a() {
        // The same string serializer instance serves all three elements, in descriptor order.
        dn.b_2 stringSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        return new dn.b_2[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        StoryLink link = (StoryLink) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(link, "value");
        gn.h1_2 desc = descriptor;
        fn.b_2 output = encoder.e(desc);
        output.s(0, link.id, desc);
        output.s(1, link.url, desc);
        output.s(2, link.label, desc);
        output.a(desc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 desc = descriptor;
        fn.a_2 input = decoder.e(desc);
        input.F();
        String id = null;
        String url = null;
        String label = null;
        // bit n set means element n was read
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The loop runs until the index is -1. An index outside 0 to 2 throws
            // UnknownFieldException instead of being skipped.
            int index = input.h0(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.w(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                url = input.w(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                label = input.w(desc, 2);
                seen |= 4;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.a(desc);
        // The mask tells StoryLink which strings actually arrived. For example, input holding only
        // url then id leaves label null and gives seen = 2 | 1 = 3.
        return new StoryLink(seen, id, url, label);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
