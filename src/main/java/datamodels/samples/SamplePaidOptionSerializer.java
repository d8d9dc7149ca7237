/*
 * Reads and writes SamplePaidOption as four ordered elements: optionId as a string, price through
 * PriceSerializer, and the isPaid and isPopular flags as booleans. The descriptor, the a array and
 * the indices used in c and d all follow that order, and decoding hands a bit mask of seen
 * elements to the SamplePaidOption constructor, which rejects incomplete input. A price element is
 * decoded in full through PriceSerializer, including Price's own required-field check, before this
 * object is built.
 */
package datamodels.samples;

import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class SamplePaidOptionSerializer implements gn.f0_2 {

    public static final SamplePaidOptionSerializer INSTANCE = new SamplePaidOptionSerializer();

    public static final h1_2 descriptor;

    @Override
    public final dn.b_2[] a() {
        // PriceSerializer sits directly at index 1, so the nested object uses the same element
        // layout as a standalone Price.
        dn.b_2[] arr = new dn.b_2[4];
        arr[0] = new dn.ServedSerializer(StringSerializer.INSTANCE);
        arr[1] = PriceSerializer.INSTANCE;
        dn.b_2 booleanSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
        arr[2] = booleanSerializer;
        arr[3] = booleanSerializer;
        return arr;
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        SamplePaidOption value = (SamplePaidOption) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        h1_2 pluginGeneratedSerialDescriptor = descriptor;
        fn.b_2 compositeEncoder = encoder.e(pluginGeneratedSerialDescriptor);
        compositeEncoder.s(0, value.optionId, pluginGeneratedSerialDescriptor);
        // The price is written with PriceSerializer at index 1, and the two flags follow at 2 and
        // 3.
        compositeEncoder.n(pluginGeneratedSerialDescriptor, 1, PriceSerializer.INSTANCE, value.price);
        compositeEncoder.C(pluginGeneratedSerialDescriptor, 2, value.isPaid);
        compositeEncoder.C(pluginGeneratedSerialDescriptor, 3, value.isPopular);
        compositeEncoder.a(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 pluginGeneratedSerialDescriptor = descriptor;
        fn.a_2 compositeInput = decoder.e(pluginGeneratedSerialDescriptor);
        compositeInput.F();
        int decodeElementIndex;
        String optionId = null;
        Price price = null;
        // Missing booleans stay false and missing objects stay null, but the mask keeps such gaps
        // from producing an object.
        boolean isPaid = false;
        boolean isPopular = false;
        int decodeMsgIntField = 0;
        boolean decoding = true;
        while (decoding) {
            decodeElementIndex = compositeInput.h0(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    optionId = compositeInput.w(pluginGeneratedSerialDescriptor, 0);
                    decodeMsgIntField |= 1;
                    break;
                case 1:
                    // The current price, null before its first occurrence, is passed along with
                    // PriceSerializer, and the result is cast back to Price.
                    price = (Price) compositeInput.B(pluginGeneratedSerialDescriptor, 1, PriceSerializer.INSTANCE, price);
                    decodeMsgIntField |= 2;
                    break;
                case 2:
                    isPaid = compositeInput.r(pluginGeneratedSerialDescriptor, 2);
                    decodeMsgIntField |= 4;
                    break;
                case 3:
                    isPopular = compositeInput.r(pluginGeneratedSerialDescriptor, 3);
                    decodeMsgIntField |= 8;
                    break;
                default:
                    // An index outside 0..3 aborts decoding with kotlinx.serialization.UnknownFieldException carrying that index.
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        compositeInput.a(pluginGeneratedSerialDescriptor);
        // For example optionId, price and isPaid without isPopular give mask 7, which the
        // constructor rejects.
        return new SamplePaidOption(decodeMsgIntField, optionId, price, isPaid, isPopular);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    static {
        // All four elements are registered as required, in the same index order that c and d use.
        h1_2 serialDescriptor = new h1_2("com.onebigsplash.vapt.datamodels.samples.SamplePaidOption", INSTANCE, 4);
        serialDescriptor.l("optionId", false);
        serialDescriptor.l("price", false);
        serialDescriptor.l("isPaid", false);
        serialDescriptor.l("isPopular", false);
        descriptor = serialDescriptor;
    }
}
