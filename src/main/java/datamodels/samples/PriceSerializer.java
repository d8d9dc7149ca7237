/*
 * Reads and writes Price as four ordered elements: currencySymbol and currencyCode as strings,
 * priceAmount and profitAmount as doubles. The static block registers the element names in that
 * order with none optional, and a, c and d use the same indices 0 to 3, so that order must stay in
 * step with Price's seen1 bits. Decoding gathers the fields and a bit mask in whatever order the
 * input supplies, then leaves it to the Price constructor to reject missing ones.
 */
package datamodels.samples;

import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class PriceSerializer implements gn.f0_2 {

    public static final PriceSerializer INSTANCE = new PriceSerializer();

    public static final h1_2 descriptor;

    @Override
    public final dn.b_2[] a() {
        // Element serializers indexed like the descriptor: strings at 0 and 1, doubles at 2 and 3.
        dn.b_2[] arr = new dn.b_2[4];
        dn.b_2 stringSerializer = new dn.ServedSerializer(StringSerializer.INSTANCE);
        dn.b_2 doubleSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
        arr[0] = stringSerializer;
        arr[1] = stringSerializer;
        arr[2] = doubleSerializer;
        arr[3] = doubleSerializer;
        return arr;
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        Price value = (Price) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        h1_2 pluginGeneratedSerialDescriptor = descriptor;
        // Fields are written in descriptor order with their indices, and the composite is closed
        // with a afterwards.
        fn.b_2 compositeEncoder = encoder.e(pluginGeneratedSerialDescriptor);
        compositeEncoder.s(0, value.currencySymbol, pluginGeneratedSerialDescriptor);
        compositeEncoder.s(1, value.currencyCode, pluginGeneratedSerialDescriptor);
        compositeEncoder.u(pluginGeneratedSerialDescriptor, 2, value.priceAmount);
        compositeEncoder.u(pluginGeneratedSerialDescriptor, 3, value.profitAmount);
        compositeEncoder.a(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 pluginGeneratedSerialDescriptor = descriptor;
        fn.a_2 compositeInput = decoder.e(pluginGeneratedSerialDescriptor);
        compositeInput.F();
        int decodeElementIndex;
        double doubleValue;
        int decodeMsgIntField = 0;
        // Unread doubles stay 0.0 and unread strings stay null, but the mask keeps such gaps from
        // producing a Price.
        double doubleValue2 = doubleValue = 0.0d;
        String currencySymbol = null;
        String currencyCode = null;
        boolean decoding = true;
        while (decoding) {
            // Index -1 ends the loop; each field case records its bit, so a repeated element
            // overwrites its value and leaves the mask unchanged.
            decodeElementIndex = compositeInput.h0(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    currencySymbol = compositeInput.w(pluginGeneratedSerialDescriptor, 0);
                    decodeMsgIntField |= 1;
                    break;
                case 1:
                    currencyCode = compositeInput.w(pluginGeneratedSerialDescriptor, 1);
                    decodeMsgIntField |= 2;
                    break;
                case 2:
                    // doubleValue holds element 2 (priceAmount) and doubleValue2 element 3
                    // (profitAmount); the constructor call below passes them in that order.
                    doubleValue = compositeInput.M(pluginGeneratedSerialDescriptor, 2);
                    decodeMsgIntField |= 4;
                    break;
                case 3:
                    doubleValue2 = compositeInput.M(pluginGeneratedSerialDescriptor, 3);
                    decodeMsgIntField |= 8;
                    break;
                default:
                    // An unknown index aborts decoding with kotlinx.serialization.UnknownFieldException carrying that index.
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        compositeInput.a(pluginGeneratedSerialDescriptor);
        // With all four elements the mask is 15 and a complete Price results; input lacking
        // profitAmount gives 7 and is rejected in the constructor.
        return new Price(decodeMsgIntField, currencySymbol, currencyCode, doubleValue, doubleValue2);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    static {
        // The false flags mark every element as required, matching the mask of 15 the constructor
        // demands.
        h1_2 serialDescriptor = new h1_2("com.onebigsplash.vapt.datamodels.samples.SamplePaidOption.Price", INSTANCE, 4);
        serialDescriptor.l("currencySymbol", false);
        serialDescriptor.l("currencyCode", false);
        serialDescriptor.l("priceAmount", false);
        serialDescriptor.l("profitAmount", false);
        descriptor = serialDescriptor;
    }
}
