/*
 * Serializes LanguageOption as two string elements, displayLanguage at index 0 and code at index
 * 1. A static block creates the single instance and then the descriptor that c, d and e share. c
 * writes both strings in index order. d accepts them in any order and passes the values it
 * gathered, with a presence mask, to the LanguageOption mask constructor, whose parameter order
 * matches.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageOptionSerializer implements gn.f0_2 {
    public static final LanguageOptionSerializer instance;
    public static final gn.h1_2 descriptor;

    static {
        LanguageOptionSerializer languageOptionSerializer = new LanguageOptionSerializer();
        instance = languageOptionSerializer;
        gn.h1_2 serialDescriptor = new gn.h1_2("com.onebigsplash.vapt.apicalls.LanguageOption", languageOptionSerializer, 2);
        // The order of these calls fixes the indexes, displayLanguage 0 and code 1, as used by c
        // and d.
        serialDescriptor.l("displayLanguage", false);
        serialDescriptor.l("code", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final dn.b_2[] a() {
        // One wrapped StringSerializer per element, in index order.
        return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(((LanguageOption)value), "value");
        gn.h1_2 serialDescriptor = LanguageOptionSerializer.descriptor;
        fn.b_2 output = encoder.e(serialDescriptor);
        // Writes follow index order between encoder.e and output.a on the shared descriptor.
        output.s(0, ((LanguageOption)value).displayLanguage, serialDescriptor);
        output.s(1, ((LanguageOption)value).code, serialDescriptor);
        output.a(serialDescriptor);
    }

    /**
     * Reads elements in whatever order the input gives until it returns -1. A repeated element
     * overwrites the earlier value, and an unknown index throws kotlinx.serialization.UnknownFieldException. A missing element leaves
     * its bit clear, and the LanguageOption constructor then refuses the mask.
     */
    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = LanguageOptionSerializer.descriptor;
        fn.a_2 input = decoder.e(serialDescriptor);
        input.F();
        String displayLanguage = null;
        boolean reading = true;
        String code = null;
        // Worked case: indexes 1, 1, 0, -1 set code twice, keeping the second value, and leave
        // seen at 3.
        int seen = 0;
        while(reading) {
            int index = input.h0(serialDescriptor);
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }

                    code = input.w(serialDescriptor, 1);
                    seen |= 2;
                }
                else {
                    displayLanguage = input.w(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            else {
                reading = false;
            }
        }

        input.a(serialDescriptor);
        // Arguments go as seen, displayLanguage, code, which matches the constructor rather than
        // the field declaration order.
        return new LanguageOption(seen, displayLanguage, code);
    }

    @Override
    public final en.g_2 e() {
        return LanguageOptionSerializer.descriptor;
    }
}
