/*
 * Converts BroadcastMessageSender to and from a structure of senderId at index 0, name at 1 and
 * avatar at 2; only avatar is registered as optional. Encoding passes both strings by index and
 * passes avatar only in some cases. Decoding collects elements until index -1 and marks each in a
 * bit mask. It gives the mask to the masked constructor, which requires senderId and name and
 * leaves avatar null when absent.
 */
package broadcast;

import gn.f0_2;
import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import app.helpers.y_2;

public final class BroadcastMessageSenderSerializer implements f0_2 {

    public static final BroadcastMessageSenderSerializer INSTANCE =
            new BroadcastMessageSenderSerializer();

    public static final h1_2 descriptor;

    @Override
    public final dn.b_2[] b() {
        return y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        BroadcastMessageSender sender = (BroadcastMessageSender) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sender, "value");

        h1_2 asserverepc = descriptor;
        fn.b_2 compositeEncoder = encoder.e(asserverepc);
        compositeEncoder.s(0, sender.senderId, asserverepc);
        compositeEncoder.s(1, sender.name, asserverepc);
        boolean encodeDefault = compositeEncoder.r(asserverepc);
        String avatar = sender.avatar;
        // Avatar is passed on when it is non-null or when the r call on the composite returns
        // true. A null avatar with r false leaves index 2 out, which decoding covers through the
        // optional bit 4.
        if (encodeDefault || avatar != null) {
            compositeEncoder.c(asserverepc, 2, StringSerializer.INSTANCE, avatar);
        }
        compositeEncoder.a(asserverepc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 asserverepc = descriptor;
        fn.a_2 beginStructure = decoder.e(asserverepc);
        beginStructure.F();
        String str4 = null;
        String str5 = null;
        String str6 = null;
        boolean z = true;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.h0(asserverepc);

            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str4 = beginStructure.w(asserverepc, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                str5 = beginStructure.w(asserverepc, 1);

                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                // Unlike the required strings, avatar goes through a call taking StringSerializer
                // and the current value; bit 4 records it.
                str6 = (String) beginStructure.U(asserverepc, 2,
                        StringSerializer.INSTANCE, str6);

                i2 |= 4;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        int i3 = i2;
        beginStructure.a(asserverepc);

        return new BroadcastMessageSender(i3, str4, str5, str6);
    }

    @Override
    public final dn.b_2[] a() {
        // The third entry wraps the string serializer with BuiltinSerializersKt.getNullable, since
        // avatar may be null.
        return new dn.b_2[]{new dn.ServedSerializer(StringSerializer.INSTANCE), new dn.ServedSerializer(StringSerializer.INSTANCE), new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE))};
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    static {
        h1_2 pluginGeneratedSerialDescriptor =
                new h1_2("com.onebigsplash.vapt.datamodels.broadcastmessage.BroadcastMessageSender",
                        INSTANCE, 3);

        h1_2 pluginGeneratedSerialDescriptor2 = pluginGeneratedSerialDescriptor;
        pluginGeneratedSerialDescriptor2.l("senderId", false);
        pluginGeneratedSerialDescriptor2.l("name", false);
        // True marks avatar optional, in step with the constructor defaulting it when bit 4 is
        // clear; the other two are required.
        pluginGeneratedSerialDescriptor2.l("avatar", true);
        descriptor = pluginGeneratedSerialDescriptor2;
    }

    /** The instance, under the name some callers use. */
    public static final BroadcastMessageSenderSerializer instance = INSTANCE;
}
