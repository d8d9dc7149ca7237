/*
 * Converts ContentFilter, an eight-element record whose groupId, key and value are always written,
 * to and from the encoder and decoder. c always emits those three strings and emits the five
 * others only when composite.r(desc) is true or they differ from null or, for subFilters, from an
 * empty list. d reads elements in whatever order they come, keeps each in a local, records it in a
 * bitmask, then hands everything to the ContentFilter constructor. a gives one serializer per
 * element index, with childSerializers[7] supplying the subFilters one.
 */
package app.datamodels;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ContentFilterSerializer implements gn.f0_2 {
    public static final ContentFilterSerializer INSTANCE = new ContentFilterSerializer();
    public static final gn.h1_2 descriptor;

    static {
        gn.h1_2 cls = new gn.h1_2("com.onebigsplash.vapt.datamodels.ContentFilter", INSTANCE, 8);
        cls.l("groupId", false);
        cls.l("id", true);
        cls.l("key", false);
        cls.l("name", true);
        cls.l("description", true);
        cls.l("value", false);
        cls.l("order", true);
        cls.l("subFilters", true);
        descriptor = cls;
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final dn.b_2[] a() {
        dn.b_2[] type = ContentFilter.childSerializers;
        // Slots follow the indexes used in c and d: plain string at 0, 2 and 5, nullable strings
        // at 1, 3 and 4, a nullable int at 6 and a nullable subFilters serializer at 7.
        dn.b_2[] array = new dn.b_2[8];
        dn.b_2 string = new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        // The same wrapped string serializer object fills slots 0, 2 and 5 and is also the base of
        // the nullable wrappers at 1, 3 and 4.
        array[0] = string;
        array[1] = new dn.ServedSerializer(BuiltinSerializersKt.getNullable(string));
        array[2] = string;
        array[3] = new dn.ServedSerializer(BuiltinSerializersKt.getNullable(string));
        array[4] = new dn.ServedSerializer(BuiltinSerializersKt.getNullable(string));
        array[5] = string;
        array[6] = new dn.ServedSerializer(BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE));
        array[7] = new dn.ServedSerializer(BuiltinSerializersKt.getNullable(type[7]));
        return array;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        ContentFilter filter = (ContentFilter) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(filter, "value");
        gn.h1_2 desc = descriptor;
        var composite = encoder.e(desc);
        // groupId, key and value are written unconditionally at indexes 0, 2 and 5, placed between
        // the optional ones so indexes are emitted in rising order.
        composite.s(0, filter.groupId, desc);
        // optional elements are written only when not at their default
        if (composite.r(desc) || filter.id != null) {
            composite.c(desc, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, filter.id);
        }

        composite.s(2, filter.key, desc);
        if (composite.r(desc) || filter.name != null) {
            composite.c(desc, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, filter.name);
        }

        if (composite.r(desc) || filter.description != null) {
            composite.c(desc, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, filter.description);
        }

        composite.s(5, filter.value, desc);
        if (composite.r(desc) || filter.order != null) {
            composite.c(desc, 6, kotlinx.serialization.internal.IntSerializer.INSTANCE, filter.order);
        }

        // subFilters is compared with a fresh empty ArrayList, so an empty list is skipped while a
        // non-empty list, or null, is written.
        if (composite.r(desc) || !Intrinsics.areEqual(filter.subFilters, new ArrayList<>())) {
            composite.c(desc, 7, ContentFilter.childSerializers[7], filter.subFilters);
        }

        composite.a(desc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 desc = descriptor;
        var composite = decoder.e(desc);
        // Only slot 7 of childSerializers is used here, for subFilters.
        dn.b_2[] serializers = ContentFilter.childSerializers;
        composite.F();
        String groupId = null;
        String id = null;
        String key = null;
        String name = null;
        String description = null;
        String value = null;
        Integer order = null;
        ArrayList subFilters = null;
        boolean reading = true;
        // bit n set means element n was read
        int seen = 0;

        // Elements may arrive in any order; -1 ends the loop, and an index outside 0 to 7 throws
        // kotlinx.serialization.UnknownFieldException.
        while (reading) {
            int index = composite.h0(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Required strings are read with w and flagged in seen; a missing one leaves
                    // its local null and its bit clear.
                    groupId = composite.w(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // Nullable elements go through U, which receives the current local value; a
                    // repeated index replaces the earlier value and the bit stays set.
                    id = (String) composite.U(desc, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, id);
                    seen |= 2;
                    break;
                case 2:
                    key = composite.w(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    name = (String) composite.U(desc, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, name);
                    seen |= 8;
                    break;
                case 4:
                    description = (String) composite.U(desc, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, description);
                    seen |= 16;
                    break;
                case 5:
                    value = composite.w(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    order = (Integer) composite.U(desc, 6, kotlinx.serialization.internal.IntSerializer.INSTANCE, order);
                    seen |= 64;
                    break;
                case 7:
                    subFilters = (ArrayList) composite.U(desc, 7, serializers[7], subFilters);
                    seen |= 128;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        composite.a(desc);
        // For input holding only groupId, key and value, seen ends as 1 + 4 + 32 = 37 and the five
        // optional locals stay null.
        return new ContentFilter(seen, groupId, id, key, name, description, value, order, subFilters);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
