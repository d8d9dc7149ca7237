/*
 * Encodes and decodes User values against a four-element descriptor: profileId and name are
 * required, picture and randomText are flagged optional. Encoding writes the two required strings
 * without conditions and each optional one only under a condition. Decoding records each index it
 * reads in a bit mask and hands that mask, together with all four strings, to the User
 * constructor.
 */
package app.datamodels.radar;

import gn.f0_2;
import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.y_2;

public final class UserSerializer implements f0_2 {
    public static final UserSerializer instance = new UserSerializer();
    public static final h1_2 descriptor;

    static {
        h1_2 desc = new h1_2("com.onebigsplash.vapt.datamodels.radar.User", instance, 4);
        desc.l("profileId", false);
        desc.l("name", false);
        // The true flags match the code below: picture and randomText are the two strings that
        // encoding may skip and that decoding reads through input.U.
        desc.l("picture", true);
        desc.l("randomText", true);
        descriptor = desc;
    }

    @Override
    public final dn.b_2[] a() {
        dn.b_2 stringSerializer = new dn.ServedSerializer(StringSerializer.INSTANCE);
        // The order follows element indices. Only the two optional strings go through BuiltinSerializersKt.nullable.
        return new dn.b_2[]{stringSerializer, stringSerializer, new dn.ServedSerializer(BuiltinSerializersKt.getNullable(stringSerializer)), new dn.ServedSerializer(BuiltinSerializersKt.getNullable(stringSerializer))};
    }

    @Override
    public final dn.b_2[] b() {
        return y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        User user = (User) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(user, "value");
        h1_2 desc = descriptor;
        fn.b_2 output = encoder.e(desc);
        // profileId and name are always written with output.s at indices 0 and 1.
        output.s(0, user.profileId, desc);
        output.s(1, user.name, desc);
        // picture is written at index 2 when output.r(desc) is true or picture is non-null, and
        // skipped otherwise; r is asked again for index 3.
        boolean encodeDefaults = output.r(desc);
        String picture = user.picture;
        if (encodeDefaults || picture != null) {
            output.c(desc, 2, StringSerializer.INSTANCE, picture);
        }
        boolean encodeDefaults1 = output.r(desc);
        String randomText = user.randomText;
        if (encodeDefaults1 || randomText != null) {
            output.c(desc, 3, StringSerializer.INSTANCE, randomText);
        }
        output.a(desc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 desc = descriptor;
        fn.a_2 input = decoder.e(desc);
        input.F();
        boolean reading = true;
        // Bits 1, 2, 4 and 8 mark profileId, name, picture and randomText, so input with only
        // profileId and name gives mask 3.
        int mask = 0;
        String profileId = null;
        String name = null;
        String picture = null;
        String randomText = null;
        while (reading) {
            // -1 ends reading. Any index above 3 throws kotlinx.serialization.UnknownFieldException with that index.
            int index = input.h0(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                profileId = input.w(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                name = input.w(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                // The previous picture is passed to input.U, so a repeated index 2 receives the
                // earlier value; the required strings come from input.w instead.
                picture = (String) input.U(desc, 2, StringSerializer.INSTANCE, picture);
                mask |= 4;
            } else if (index == 3) {
                randomText = (String) input.U(desc, 3, StringSerializer.INSTANCE, randomText);
                mask |= 8;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.a(desc);
        // Argument order follows element indices 0 to 3, the same order as the mask bits.
        return new User(mask, profileId, name, picture, randomText);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
