/*
 * Converts CulturalMessageBody to and from a structure of languageCode at index 0 and body at
 * index 1, both required. The body goes through BodyTypeSerializer in both directions. Decoding
 * gathers elements until index -1, sets bit 1 or 2 per element, and leaves the required-field
 * check to the masked constructor.
 */
package broadcast;

import gn.f0_2;
import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import app.model.BodyTypeSerializer;
import app.model.MessageBody;
import app.helpers.y_2;

public final class CulturalMessageBodySerializer implements f0_2 {

    public static final CulturalMessageBodySerializer INSTANCE =
            new CulturalMessageBodySerializer();

    public static final h1_2 descriptor;

    @Override
    public final dn.b_2[] b() {
        return y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        CulturalMessageBody culturalMessageBody = (CulturalMessageBody) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(culturalMessageBody, "value");

        h1_2 desc = descriptor;
        fn.b_2 output = encoder.e(desc);
        output.s(0, culturalMessageBody.languageCode, desc);
        // Decoding uses BodyTypeSerializer for body too, so both directions stay symmetric.
        output.n(desc, 1, BodyTypeSerializer.INSTANCE, culturalMessageBody.body);
        output.a(desc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 desc = descriptor;
        fn.a_2 input = decoder.e(desc);
        input.F();

        MessageBody messageBody = null;
        String str = null;
        boolean eAssembly = true;
        int i = 0;

        while (eAssembly) {
            int decodeElementIndex = input.h0(desc);
            if (decodeElementIndex == -1) {
                eAssembly = false;
            } else if (decodeElementIndex == 0) {
                str = input.w(desc, 0);
                // An input holding only languageCode ends with i = 1, which the constructor
                // refuses because both bits are required.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                messageBody = (MessageBody) input.B(desc, 1,
                        BodyTypeSerializer.INSTANCE, messageBody);
                i |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }

        input.a(desc);
        return new CulturalMessageBody(i, str, messageBody);
    }

    @Override
    public final dn.b_2[] a() {
        // BodyTypeSerializer is listed as is, while the string serializer is wrapped in
        // ServedSerializer; the order follows the descriptor.
        return new dn.b_2[]{new dn.ServedSerializer(StringSerializer.INSTANCE), BodyTypeSerializer.INSTANCE};
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    static {
        // Built after INSTANCE is assigned, so it receives that instance; both elements are marked
        // false.
        h1_2 desc =
                new h1_2("com.onebigsplash.vapt.datamodels"
                        + ".broadcastmessage.CulturalMessageBody", INSTANCE, 2);

        desc.l("languageCode", false);
        desc.l("body", false);
        descriptor = desc;
    }

    /** The instance, under the name some callers use. */
    public static final CulturalMessageBodySerializer instance = INSTANCE;
}
