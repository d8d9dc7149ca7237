/*
 * Converts ActivityHighlight values to and from a seven-element structure, with descriptor as the
 * schema for both directions. d takes element indexes from the decoder until -1, stores each value
 * in a local and ORs a bit into a mask, then passes the mask and values to the ActivityHighlight
 * constructor. c writes all seven fields in index order and never skips one. ContentType and
 * Growth values go through EnumSerializer and ActivityHighlightGrowthSerializer in a, d and c.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHighlightSerializer implements gn.f0_2 {
    public static final ActivityHighlightSerializer INSTANCE = new ActivityHighlightSerializer();
    /**
     * Built with INSTANCE and the element count 7; the seven l calls below are made in the same
     * order as indexes 0 to 6 in d and c.
     */
    public static final gn.h1_2 descriptor = new gn.h1_2("com.onebigsplash.vapt.datamodels.ActivityHighlight", INSTANCE, 7);

    static {
        // Every element here is passed false. In UserRecordSerializer and CapabilitiesSerializer,
        // the elements passed true are exactly the ones their c may leave out, while this c writes
        // all seven.
        descriptor.l("id", false);
        descriptor.l("image", false);
        descriptor.l("name", false);
        descriptor.l("count", false);
        descriptor.l("displayCount", false);
        descriptor.l("contentType", false);
        descriptor.l("growth", false);
    }

    @Override
    public final dn.b_2[] a() {
        dn.b_2 stringSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        // Order must match the descriptor. count at index 3 uses kotlinx.serialization.internal.IntSerializer.INSTANCE, and contentType and
        // growth use their own serializers.
        return new dn.b_2[]{stringSerializer, stringSerializer, stringSerializer, new dn.ServedSerializer(kotlinx.serialization.internal.IntSerializer.INSTANCE), stringSerializer, EnumSerializer.INSTANCE, ActivityHighlightGrowthSerializer.INSTANCE};
    }

    @Override
    public final dn.b_2[] b() {
        // Returns the same y3.y_2.c array that the other serializers in this package return from
        // b.
        return y3.y_2.c;
    }

    /**
     * Reads elements until h0 returns -1. An index outside 0..6 ends decoding with kotlinx.serialization.UnknownFieldException.
     */
    @Override
    public final Object d(fn.c_2 decoder) {
        int newMask;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = descriptor;
        // The object returned here serves every read in the loop. a(serialDescriptor) is called on
        // it only after -1 ends the loop, so an UnknownFieldException skips that call.
        fn.a_2 beginStructure = decoder.e(serialDescriptor);
        beginStructure.F();
        String name = null;
        Growth growth = null;
        String id = null;
        String displayCount = null;
        String image = null;
        ContentType contentType = null;
        // If index 3 never arrives, count stays 0 and bit 8 stays clear, so only the mask shows
        // that the value was not read.
        int count = 0;
        // Bit n is set once the element with index n has been decoded.
        int mask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = beginStructure.h0(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = beginStructure.w(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    image = beginStructure.w(serialDescriptor, 1);
                    newMask = mask | 2;
                    mask = newMask;
                    break;
                case 2:
                    name = beginStructure.w(serialDescriptor, 2);
                    newMask = mask | 4;
                    mask = newMask;
                    break;
                case 3:
                    count = beginStructure.T(serialDescriptor, 3);
                    newMask = mask | 8;
                    mask = newMask;
                    break;
                case 4:
                    displayCount = beginStructure.w(serialDescriptor, 4);
                    newMask = mask | 16;
                    mask = newMask;
                    break;
                case 5:
                    // B is given the current contentType, so a second index 5 receives the value
                    // read the first time, and bit 32 is set again.
                    contentType = (ContentType) beginStructure.B(serialDescriptor, 5, EnumSerializer.INSTANCE, contentType);
                    newMask = mask | 32;
                    mask = newMask;
                    break;
                case 6:
                    growth = (Growth) beginStructure.B(serialDescriptor, 6, ActivityHighlightGrowthSerializer.INSTANCE, growth);
                    mask |= 64;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        beginStructure.a(serialDescriptor);
        // Reading all seven elements gives a mask of 1+2+4+8+16+32+64 = 127; a stream with only id
        // and name gives 1 | 4 = 5.
        return new ActivityHighlight(mask, id, image, name, count, displayCount, contentType, growth);
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        // The cast runs before the null checks. An object of another type fails here with
        // ClassCastException, while null passes the cast and fails in checkNotNullParameter.
        ActivityHighlight value = (ActivityHighlight) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        gn.h1_2 serialDescriptor = descriptor;
        fn.b_2 beginStructure = encoder.e(serialDescriptor);
        // Each field is written in index order with no skip test: s for strings, v for the int and
        // n for the two serialized types.
        beginStructure.s(0, value.id, serialDescriptor);
        beginStructure.s(1, value.image, serialDescriptor);
        beginStructure.s(2, value.name, serialDescriptor);
        beginStructure.v(3, value.count, serialDescriptor);
        beginStructure.s(4, value.displayCount, serialDescriptor);
        beginStructure.n(serialDescriptor, 5, EnumSerializer.INSTANCE, value.contentType);
        beginStructure.n(serialDescriptor, 6, ActivityHighlightGrowthSerializer.INSTANCE, value.growth);
        beginStructure.a(serialDescriptor);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
