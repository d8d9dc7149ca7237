/*
 * Converts UserRecord values to and from a four-element structure made of a string id and three
 * strings that may be null. d reads indexes until -1. It uses w for id and U with StringSerializer
 * for the other three, then builds UserRecord from a seen-bit mask and the values. c always writes
 * id, but writes each of the other three only when r(serialDescriptor) is true or the field is
 * non-null, so null fields are normally left out.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

public final class UserRecordSerializer implements gn.f0_2 {
    public static final UserRecordSerializer INSTANCE = new UserRecordSerializer();
    public static final gn.h1_2 descriptor = new gn.h1_2("com.onebigsplash.vapt.datamodels.UserRecord", INSTANCE, 4);

    static {
        // Only id is passed false; the three elements passed true are the fields c may omit.
        descriptor.l("id", false);
        descriptor.l("displayName", true);
        descriptor.l("avatar", true);
        descriptor.l("referrerCode", true);
    }

    @Override
    public final dn.b_2[] a() {
        dn.b_2 stringSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        // Only id uses the plain string serializer. The three wrapped by BuiltinHelpers.nullable are the fields
        // c treats as possibly null.
        return new dn.b_2[]{stringSerializer, new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)), new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)), new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer))};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    /**
     * Reads elements in stream order until -1. An index above 3 ends decoding with kotlinx.serialization.UnknownFieldException. Unread
     * fields stay null.
     */
    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = descriptor;
        fn.a_2 beginStructure = decoder.e(serialDescriptor);
        beginStructure.F();
        String id = null;
        String displayName = null;
        String avatar = null;
        String referrerCode = null;
        // Bit n is set once the element with index n has been decoded.
        int mask = 0;
        int decoding = 1;
        while (decoding != 0) {
            int index = beginStructure.h0(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    id = beginStructure.w(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // U is given the current displayName, so a repeated index 1 receives the
                    // earlier value. All three fields that may be null are read with U, not w.
                    displayName = (String) beginStructure.U(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, displayName);
                    mask |= 2;
                } else if (index == 2) {
                    avatar = (String) beginStructure.U(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, avatar);
                    mask |= 4;
                } else {
                    // Any index other than -1 and 0 to 3 reaches this throw, including negatives
                    // such as -2, not only indexes above 3.
                    if (index != 3) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    referrerCode = (String) beginStructure.U(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, referrerCode);
                    mask |= 8;
                }
            } else {
                decoding = 0;
            }
        }
        beginStructure.a(serialDescriptor);
        // A stream with only id and avatar gives mask 1 | 4 = 5 and leaves displayName and
        // referrerCode null.
        return new UserRecord(mask, id, displayName, avatar, referrerCode);
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        UserRecord value = (UserRecord) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        gn.h1_2 serialDescriptor = descriptor;
        fn.b_2 beginStructure = encoder.e(serialDescriptor);
        // id goes through s with no skip test, unlike the three fields below.
        beginStructure.s(0, value.id, serialDescriptor);
        // With displayName null and r returning false, element 1 is not written. Decoding that
        // output leaves displayName null and bit 2 clear.
        if (beginStructure.r(serialDescriptor) || value.displayName != null) {
            beginStructure.c(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, value.displayName);
        }
        if (beginStructure.r(serialDescriptor) || value.avatar != null) {
            beginStructure.c(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, value.avatar);
        }
        if (beginStructure.r(serialDescriptor) || value.referrerCode != null) {
            beginStructure.c(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, value.referrerCode);
        }
        beginStructure.a(serialDescriptor);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
