/*
 * Converts ManageableStory to and from an eight-field structure. id, link and thumbnailUri are
 * always present, while startDate, endDate, isShareable, filters and updatedAt may be absent. The
 * descriptor built in the static block flags those last five true, and c writes them only under a
 * condition. The three date fields go through LongStringSerializer and filters through
 * ManageableStory.childSerializers[6], with the same choices on both the read and write paths.
 */
package app.datamodels;

import java.util.List;
import datamodels.samples.LongStringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ManageableStorySerializer implements gn.f0_2 {
    public static final ManageableStorySerializer INSTANCE;
    public static final gn.h1_2 descriptor;

    @Override
    public final dn.b_2[] a() {
        // serializers is read only for index 6. The other entries come straight from the string,
        // Long and Boolean serializers.
        dn.b_2[] serializers = ManageableStory.childSerializers;
        dn.b_2 stringSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        LongStringSerializer longStringSerializer = LongStringSerializer.INSTANCE;
        // One entry per descriptor index, in index order. Only entries 3 to 7 are wrapped with
        // BuiltinHelpers.nullable, which are the same indices flagged true in the static block.
        return new dn.b_2[]{stringSerializer, stringSerializer, stringSerializer, new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longStringSerializer)), new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longStringSerializer)), new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE)), new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializers[6])), new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longStringSerializer))};
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    static {
        ManageableStorySerializer manageableStorySerializer = new ManageableStorySerializer();
        INSTANCE = manageableStorySerializer;
        // INSTANCE is created first since the descriptor takes it. The eight names follow the
        // indices used by c and d, and the true flags mark exactly indices 3 to 7.
        gn.h1_2 serialDescriptor = new gn.h1_2("com.onebigsplash.vapt.datamodels.ManageableStory", manageableStorySerializer, 8);
        serialDescriptor.l("id", false);
        serialDescriptor.l("link", false);
        serialDescriptor.l("thumbnailUri", false);
        serialDescriptor.l("startDate", true);
        serialDescriptor.l("endDate", true);
        serialDescriptor.l("isShareable", true);
        serialDescriptor.l("filters", true);
        serialDescriptor.l("updatedAt", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        // The cast happens before the null checks, so a value of another type fails with
        // ClassCastException before Intrinsics sees it.
        ManageableStory manageableStory = (ManageableStory) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(manageableStory, "value");
        gn.h1_2 serialDescriptor = descriptor;
        fn.b_2 output = encoder.e(serialDescriptor);
        output.s(0, manageableStory.id, serialDescriptor);
        output.s(1, manageableStory.link, serialDescriptor);
        output.s(2, manageableStory.thumbnailUri, serialDescriptor);
        // Each optional field is written when output.r(descriptor) returns true or the field is
        // non-null. When r returns false, a null startDate, endDate, isShareable, filters or
        // updatedAt is left out entirely. The r call is repeated for each field rather than
        // cached.
        if (output.r(serialDescriptor) || manageableStory.startDate != null) {
            output.c(serialDescriptor, 3, LongStringSerializer.INSTANCE, manageableStory.startDate);
        }
        if (output.r(serialDescriptor) || manageableStory.endDate != null) {
            output.c(serialDescriptor, 4, LongStringSerializer.INSTANCE, manageableStory.endDate);
        }
        if (output.r(serialDescriptor) || manageableStory.isShareable != null) {
            output.c(serialDescriptor, 5, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, manageableStory.isShareable);
        }
        if (output.r(serialDescriptor) || manageableStory.filters != null) {
            output.c(serialDescriptor, 6, ManageableStory.childSerializers[6], manageableStory.filters);
        }
        if (output.r(serialDescriptor) || manageableStory.updatedAt != null) {
            output.c(serialDescriptor, 7, LongStringSerializer.INSTANCE, manageableStory.updatedAt);
        }
        output.a(serialDescriptor);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = descriptor;
        fn.a_2 input = decoder.e(serialDescriptor);
        dn.b_2[] serializers = ManageableStory.childSerializers;
        input.F();
        String id = null;
        String link = null;
        String thumbnailUri = null;
        Long startDate = null;
        Long endDate = null;
        Boolean isShareable = null;
        List filters = null;
        Long updatedAt = null;
        boolean reading = true;
        // Bit n is set once index n is read, from 1 for id up to 128 for updatedAt. A story with
        // id, link, thumbnailUri and updatedAt gives 1 | 2 | 4 | 128 = 135, and the absent fields
        // stay null in the constructor call.
        int seen = 0;
        while (reading) {
            // -1 ends the loop. Any index outside 0 to 7 throws kotlinx.serialization.UnknownFieldException with that index.
            int index = input.h0(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Indices 0 to 2 are read with input.w and no serializer. Indices 3 to 7 go
                    // through input.U, each given its serializer and the value read so far.
                    id = input.w(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    link = input.w(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    thumbnailUri = input.w(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    startDate = (Long) input.U(serialDescriptor, 3, LongStringSerializer.INSTANCE, startDate);
                    seen |= 8;
                    break;
                case 4:
                    endDate = (Long) input.U(serialDescriptor, 4, LongStringSerializer.INSTANCE, endDate);
                    seen |= 16;
                    break;
                case 5:
                    isShareable = (Boolean) input.U(serialDescriptor, 5, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, isShareable);
                    seen |= 32;
                    break;
                case 6:
                    filters = (List) input.U(serialDescriptor, 6, serializers[6], filters);
                    seen |= 64;
                    break;
                case 7:
                    updatedAt = (Long) input.U(serialDescriptor, 7, LongStringSerializer.INSTANCE, updatedAt);
                    seen |= 128;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.a(serialDescriptor);
        // The constructor gets seen first, then the fields in descriptor index order.
        return new ManageableStory(seen, id, link, thumbnailUri, startDate, endDate, isShareable, filters, updatedAt);
    }
}
