/*
 * Encodes and decodes TokenInfo as four elements: a required access_token string and optional
 * nullable expiresIn, tokenType and refresh_token. c always writes the access token and writes
 * each optional field when it is non-null or output.r asks for defaults. d reads elements in the
 * order input.h0 returns them, using input.w for the required string and input.U for the nullable
 * ones, then passes the values and a four-bit mask to the TokenInfo mask constructor. expiresIn
 * goes through LongStringSerializer in both directions.
 */
package app.datamodels;

import datamodels.samples.LongStringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class TokenInfoSerializer
implements gn.f0_2 {
    public static final TokenInfoSerializer INSTANCE = new TokenInfoSerializer();
    public static final gn.h1_2 descriptor;

    static {
        // The l calls fix indices 0 to 3 in this order; only access_token, marked false, is
        // required. Two names use underscores and two camel case, and these strings are the
        // encoded names.
        gn.h1_2 serialDescriptor = new gn.h1_2("com.onebigsplash.vapt.datamodels.TokenInfo", INSTANCE, 4);
        serialDescriptor.l("access_token", false);
        serialDescriptor.l("expiresIn", true);
        serialDescriptor.l("tokenType", true);
        serialDescriptor.l("refresh_token", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final dn.b_2[] a() {
        dn.b_2 stringSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        // Slots follow the element indices; the three optional ones are wrapped in getNullable so
        // a null value can be encoded and decoded.
        return new dn.b_2[]{stringSerializer, new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongStringSerializer.INSTANCE)), new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)), new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer))};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object object) {
        TokenInfo value = (TokenInfo) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        gn.h1_2 serialDescriptor = descriptor;
        fn.b_2 output = encoder.e(serialDescriptor);
        // accessToken is written with no output.r check because it is required.
        output.s(0, value.accessToken, serialDescriptor);
        // Optional fields are written when non-null or when defaults must be encoded.
        boolean encodeExpiresIn = output.r(serialDescriptor);
        Long expiresIn = value.expiresIn;
        // Example: expiresIn null with output.r false writes nothing, so decoding leaves bit 2
        // clear and expiresIn null.
        if (encodeExpiresIn || expiresIn != null) {
            output.c(serialDescriptor, 1, LongStringSerializer.INSTANCE, expiresIn);
        }
        boolean encodeTokenType = output.r(serialDescriptor);
        String tokenType = value.tokenType;
        if (encodeTokenType || tokenType != null) {
            output.c(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, tokenType);
        }
        boolean encodeRefreshToken = output.r(serialDescriptor);
        String refreshToken = value.refreshToken;
        if (encodeRefreshToken || refreshToken != null) {
            output.c(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, refreshToken);
        }
        output.a(serialDescriptor);
    }

    /**
     * Index -1 ends the loop, indices 0 to 3 set bits 1, 2, 4 and 8, and any other index throws
     * kotlinx.serialization.UnknownFieldException. Each optional read passes the value seen so far into input.U.
     */
    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = descriptor;
        fn.a_2 input = decoder.e(serialDescriptor);
        input.F();
        // All four locals start null, so any element the input omits reaches the constructor as
        // null.
        String accessToken = null;
        String refreshToken = null;
        String tokenType = null;
        Long expiresIn = null;
        int mask = 0;
        int reading = 1;
        while (reading != 0) {
            int index = input.h0(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) throw new kotlinx.serialization.UnknownFieldException(index);
                            refreshToken = (String) input.U(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, refreshToken);
                            mask |= 8;
                            continue;
                        }
                        tokenType = (String) input.U(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, tokenType);
                        mask |= 4;
                        continue;
                    }
                    expiresIn = (Long) input.U(serialDescriptor, 1, LongStringSerializer.INSTANCE, expiresIn);
                    mask |= 2;
                    continue;
                }
                // The required string is read with input.w, which takes no previous value.
                accessToken = input.w(serialDescriptor, 0);
                mask |= 1;
                continue;
            }
            reading = 0;
        }
        input.a(serialDescriptor);
        // An input holding only access_token gives mask 1 with the other three null.
        return new TokenInfo(mask, accessToken, expiresIn, tokenType, refreshToken);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    /** The instance, under the name some callers use. */
    public static final TokenInfoSerializer instance = INSTANCE;
}
