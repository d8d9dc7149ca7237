/*
 * Encodes and decodes RadarsFilters as four list elements, usersource, accounttype, country and
 * region at indices 0 to 3. Each list goes through the serializer at the same index of
 * RadarsFilters.childSerializers. None is optional, so encoding writes all four without
 * conditions, and decoding leaves the check for required elements to the RadarsFilters constructor
 * through the bit mask it builds.
 */
package app.datamodels.radar;

import gn.f0_2;
import gn.h1_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.y_2;

public final class RadarsFiltersSerializer implements f0_2 {
    public static final RadarsFiltersSerializer instance = new RadarsFiltersSerializer();
    public static final h1_2 descriptor;

    static {
        h1_2 desc = new h1_2("com.onebigsplash.vapt.datamodels.radar.RadarsFilters", instance, 4);
        // All four flags are false; the order of the names fixes the indices 0 to 3 used by
        // encode, decode and childSerializers.
        desc.l("usersource", false);
        desc.l("accounttype", false);
        desc.l("country", false);
        desc.l("region", false);
        descriptor = desc;
    }

    @Override
    public final dn.b_2[] a() {
        dn.b_2[] serializers = RadarsFilters.childSerializers;
        // Returns a new array holding the four shared list serializers in index order.
        return new dn.b_2[]{serializers[0], serializers[1], serializers[2], serializers[3]};
    }

    @Override
    public final dn.b_2[] b() {
        return y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        RadarsFilters radarsFilters = (RadarsFilters) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(radarsFilters, "value");
        h1_2 desc = descriptor;
        fn.b_2 output = encoder.e(desc);
        dn.b_2[] serializers = RadarsFilters.childSerializers;
        // Each list goes through the childSerializers entry with its own index, so a list stays
        // paired with its own element name.
        output.n(desc, 0, serializers[0], radarsFilters.usersource);
        output.n(desc, 1, serializers[1], radarsFilters.accounttype);
        output.n(desc, 2, serializers[2], radarsFilters.country);
        output.n(desc, 3, serializers[3], radarsFilters.region);
        output.a(desc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 desc = descriptor;
        fn.a_2 input = decoder.e(desc);
        dn.b_2[] serializers = RadarsFilters.childSerializers;
        input.F();
        boolean reading = true;
        List usersource = null;
        List accounttype = null;
        List country = null;
        List region = null;
        // Bits 1, 2, 4 and 8 mark indices 0 to 3. Reading all four gives 15 and passes; input
        // without country gives 11 and is rejected by the constructor.
        int mask = 0;
        while (reading) {
            int index = input.h0(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier value is passed to input.B, so a repeated index receives what was
                // read before.
                usersource = (List) input.B(desc, 0, serializers[0], usersource);
                mask |= 1;
            } else if (index == 1) {
                accounttype = (List) input.B(desc, 1, serializers[1], accounttype);
                mask |= 2;
            } else if (index == 2) {
                country = (List) input.B(desc, 2, serializers[2], country);
                mask |= 4;
            } else if (index == 3) {
                region = (List) input.B(desc, 3, serializers[3], region);
                mask |= 8;
            } else {
                // Indices outside -1 to 3 throw UnknownFieldException carrying the index.
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.a(desc);
        return new RadarsFilters(mask, usersource, accounttype, country, region);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
