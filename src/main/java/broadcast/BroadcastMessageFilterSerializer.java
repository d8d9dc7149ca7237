/*
 * Converts BroadcastMessageFilter to and from a structure of three elements: group at index 0, key
 * at 1 and value at 2, all registered as required in the descriptor. Encoding passes each field
 * with its index, the group through LowercaseEnumSerializer3 and the strings directly. Decoding
 * reads indexes until -1 and records each as a bit. It hands that mask to the filter's masked
 * constructor, which checks that all three arrived.
 */
package broadcast;

import app.datamodels.FilterType;
import app.datamodels.LowercaseEnumSerializer3;
import gn.f0_2;
import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import app.helpers.y_2;

public final class BroadcastMessageFilterSerializer implements f0_2 {

    public static final BroadcastMessageFilterSerializer INSTANCE =
            new BroadcastMessageFilterSerializer();

    public static final h1_2 descriptor;

    @Override
    public final dn.b_2[] b() {
        return y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        BroadcastMessageFilter filter = (BroadcastMessageFilter) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(filter, "value");

        h1_2 descriptor2 = descriptor;
        fn.b_2 compositeEncoder = encoder.e(descriptor2);
        // These indexes must match the name order registered in the static block and the decode
        // branches.
        compositeEncoder.n(descriptor2, 0, LowercaseEnumSerializer3.INSTANCE, filter.group);
        compositeEncoder.s(1, filter.key, descriptor2);
        compositeEncoder.s(2, filter.value, descriptor2);
        compositeEncoder.a(descriptor2);
    }

    @Override
    public final Object d(fn.c_2
                                  decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 descriptor2 = descriptor;
        fn.a_2 beginStructure = decoder.e(descriptor2);
        beginStructure.F();
        FilterType filterType2 = null;
        String str3 = null;
        String str4 = null;
        boolean z = true;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.h0(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                filterType2 = (FilterType) beginStructure.B(descriptor2, 0,
                        LowercaseEnumSerializer3.INSTANCE,
                        filterType2);

                // Bits 1, 2 and 4 track group, key and value. An input with only group and key
                // ends with i2 = 3, which the filter constructor refuses.
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                str3 = beginStructure.w(descriptor2, 1);

                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                str4 = beginStructure.w(descriptor2, 2);
                i2 |= 4;
            } else {
                // Any index above 2 is rejected rather than skipped.
                throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        int i3 = i2;
        beginStructure.a(descriptor2);

        return new BroadcastMessageFilter(i3, filterType2, str3,
                str4);
    }

    @Override
    public final dn.b_2[] a() {
        // Element serializers in descriptor order: the enum serializer for group, and string
        // serializers for key and value.
        return new dn.b_2[]{new dn.ServedSerializer(LowercaseEnumSerializer3.INSTANCE), new dn.ServedSerializer(StringSerializer.INSTANCE),
                new dn.ServedSerializer(StringSerializer.INSTANCE)};
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    static {
        // Static initializers run in text order, so INSTANCE is already assigned and the
        // descriptor receives a non-null serializer. The three names are registered in index
        // order, each with false.
        h1_2 pluginGeneratedSerialDescriptor =
                new h1_2("com.onebigsplash.vapt.datamodels.broadcastmessage.BroadcastMessageFilter",
                        INSTANCE, 3);

        h1_2 pluginGeneratedSerialDescriptor2 = pluginGeneratedSerialDescriptor;
        pluginGeneratedSerialDescriptor2.l("group", false);
        pluginGeneratedSerialDescriptor2.l("key", false);
        pluginGeneratedSerialDescriptor2.l("value", false);
        descriptor = pluginGeneratedSerialDescriptor2;
    }

    /** The instance, under the name some callers use. */
    public static final BroadcastMessageFilterSerializer instance = INSTANCE;
}
