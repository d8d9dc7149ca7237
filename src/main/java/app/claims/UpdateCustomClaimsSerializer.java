/*
 * Generated-style kotlinx serializer for UpdateCustomClaims. The descriptor lists the three fields
 * at indexes 0, 1 and 2. Encoding writes contactId as a string and both lists through the shared
 * childSerializers. Decoding accepts the fields in any order and records each in a bit mask. It
 * then passes that mask to the mask constructor, which refuses the object unless all three were
 * seen.
 */
package app.claims;

import kotlinx.serialization.UnknownFieldException;

import gn.f0_2;
import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.y_2;

public final class UpdateCustomClaimsSerializer implements f0_2 {
    public static final UpdateCustomClaimsSerializer instance;
    public static final h1_2 descriptor;

    static {
        UpdateCustomClaimsSerializer updateCustomClaimsSerializer = new UpdateCustomClaimsSerializer();
        instance = updateCustomClaimsSerializer;
        // The element count 3 matches the three l calls below. Their order fixes the indexes used
        // in c and d.
        h1_2 pluginDescriptor = new h1_2("com.onebigsplash.vapt.utils.UpdateCustomClaims", updateCustomClaimsSerializer, 3);
        pluginDescriptor.l("contactId", false);
        pluginDescriptor.l("newClaims", false);
        pluginDescriptor.l("oldClaims", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final dn.b_2[] a() {
        dn.b_2[] serializers = UpdateCustomClaims.childSerializers;
        // Index 0 gets a fresh ServedSerializer around StringSerializer, unlike the null slot in
        // childSerializers. Indexes 1 and 2 reuse the shared list serializers.
        return new dn.b_2[]{new dn.ServedSerializer(StringSerializer.INSTANCE), serializers[1], serializers[2]};
    }

    @Override
    public final dn.b_2[] b() {
        return y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        UpdateCustomClaims claims = (UpdateCustomClaims) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(claims, "value");
        h1_2 serialDescriptor = descriptor;
        // The fields are written in index order inside one structure, and the structure is closed
        // only after oldClaims.
        fn.b_2 output = encoder.e(serialDescriptor);
        output.s(0, claims.contactId, serialDescriptor);
        dn.b_2[] serializers = UpdateCustomClaims.childSerializers;
        output.n(serialDescriptor, 1, serializers[1], claims.newClaims);
        output.n(serialDescriptor, 2, serializers[2], claims.oldClaims);
        output.a(serialDescriptor);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 serialDescriptor = descriptor;
        fn.a_2 input = decoder.e(serialDescriptor);
        dn.b_2[] serializers = UpdateCustomClaims.childSerializers;
        input.F();
        String contactId = null;
        List oldClaims = null;
        List newClaims = null;
        int seenMask = 0;
        boolean decoding = true;
        // Dispatch goes by index, not by position, so JSON with oldClaims first still decodes. A
        // repeated key decodes again, gets the earlier value passed in, and sets the same bit.
        while (decoding) {
            int index = input.h0(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                contactId = input.w(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                newClaims = (List) input.B(serialDescriptor, 1, serializers[1], newClaims);
                seenMask |= 2;
            } else if (index == 2) {
                oldClaims = (List) input.B(serialDescriptor, 2, serializers[2], oldClaims);
                seenMask |= 4;
            } else {
                // An index outside 0 to 2 stops decoding with an UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input.a(serialDescriptor);
        // Missing fields are not detected here. For example, input with only contactId ends with
        // seenMask 1, and the constructor rejects it.
        return new UpdateCustomClaims(seenMask, contactId, newClaims, oldClaims);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
