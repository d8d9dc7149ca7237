/*
 * Converts EditBroadcastMessage to and from a structure of messageId at index 0 and content at 1,
 * both required. The content list uses EditBroadcastMessage.childSerializers[1], which encoding,
 * decoding and a() all share, so changing that entry changes all three. Decoding builds a two-bit
 * mask, and the masked constructor rejects it unless both bits are set.
 */
package broadcast;

import gn.f0_2;
import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.helpers.y_2;

public final class EditBroadcastMessageSerializer implements f0_2 {

    public static final EditBroadcastMessageSerializer INSTANCE =
            new EditBroadcastMessageSerializer();

    public static final h1_2 descriptor;

    @Override
    public final dn.b_2[] b() {
        return y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        EditBroadcastMessage message = (EditBroadcastMessage) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(message, "value");

        h1_2 serialDescriptor = descriptor;

        fn.b_2 output = encoder.e(serialDescriptor);
        output.s(0, message.messageId, serialDescriptor);
        // Takes the same list serializer decoding uses, read from the message class so there is
        // one definition.
        output.n(serialDescriptor, 1, EditBroadcastMessage.childSerializers[1], message.content);
        output.a(serialDescriptor);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 desc = descriptor;
        fn.a_2 input = decoder.e(desc);
        dn.b_2[] kSerializerArr = EditBroadcastMessage.childSerializers;
        input.F();

        List list = null;
        String str = null;
        int i = 0;
        boolean z = true;

        while (z) {
            int decodeElementIndex = input.h0(desc);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = input.w(desc, 0);
                i = i | 1;
            } else if (decodeElementIndex == 1) {
                // The current list is passed along with the serializer; bit 2 marks content as
                // present.
                list = (List) input.B(desc, 1, kSerializerArr[1],
                        list);
                i |= 2;
            } else {
                // Indexes above 1 are rejected.
                throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        input.a(desc);
        return new EditBroadcastMessage(i, str, list);
    }

    @Override
    public final dn.b_2[] a() {
        return new dn.b_2[]{new dn.ServedSerializer(StringSerializer.INSTANCE),
                EditBroadcastMessage.childSerializers[1]};
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    static {
        // Registers messageId then content, in the order the index branches expect.
        h1_2 sd =
                new h1_2("com.onebigsplash.vapt.datamodels"
                        + ".broadcastmessage.EditBroadcastMessage", INSTANCE, 2);
        sd.l("messageId", false);
        sd.l("content", false);
        descriptor = sd;
    }
}
