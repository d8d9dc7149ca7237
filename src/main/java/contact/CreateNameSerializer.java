/*
 * Converts CreateName to and from a four-element structure of optional strings: name, firstName,
 * middleName and lastName at indices 0 to 3. The writer emits each element under the same
 * non-null-or-flag condition. The reader collects whichever indices the decoder reports into
 * locals and a bitmask, which it passes to CreateName's mask constructor. No element is required
 * here, so an empty input yields mask 0 with all four values null.
 */
package contact;

import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class CreateNameSerializer implements gn.f0_2 {
    public static final CreateNameSerializer INSTANCE;
    public static final h1_2 descriptor;

    static {
        final CreateNameSerializer instance = new CreateNameSerializer();
        INSTANCE = instance;
        final h1_2 serialDesc = new h1_2("com.onebigsplash.vapt.datamodels.contact.CreateName", instance, 4);
        // All four flags are true, matching a writer that may leave out any element.
        serialDesc.l("name", true);
        serialDesc.l("firstName", true);
        serialDesc.l("middleName", true);
        serialDesc.l("lastName", true);
        descriptor = serialDesc;
    }

    @Override
    public final dn.b_2[] a() {
        // One wrapped string serializer is shared by all four slots, and each slot is made
        // nullable because every element may be null.
        final dn.b_2 stringSerializer = new dn.ServedSerializer(StringSerializer.INSTANCE);
        return new dn.b_2[] { new dn.ServedSerializer(BuiltinSerializersKt.getNullable(stringSerializer)), new dn.ServedSerializer(BuiltinSerializersKt.getNullable(stringSerializer)), new dn.ServedSerializer(BuiltinSerializersKt.getNullable(stringSerializer)), new dn.ServedSerializer(BuiltinSerializersKt.getNullable(stringSerializer)) };
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(final fn.d_2 encoder, final Object o) {
        final CreateName value = (CreateName) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        final h1_2 descriptor = CreateNameSerializer.descriptor;
        final fn.b_2 composite = encoder.e(descriptor);
        // every field is optional and written only when non-null or when defaults are forced
        if (composite.r(descriptor) || value.name != null) {
            composite.c(descriptor, 0, StringSerializer.INSTANCE, value.name);
        }
        if (composite.r(descriptor) || value.firstName != null) {
            composite.c(descriptor, 1, StringSerializer.INSTANCE, value.firstName);
        }
        if (composite.r(descriptor) || value.middleName != null) {
            composite.c(descriptor, 2, StringSerializer.INSTANCE, value.middleName);
        }
        if (composite.r(descriptor) || value.lastName != null) {
            composite.c(descriptor, 3, StringSerializer.INSTANCE, value.lastName);
        }
        composite.a(descriptor);
    }

    @Override
    public final Object d(final fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final h1_2 descriptor = CreateNameSerializer.descriptor;
        final fn.a_2 composite = decoder.e(descriptor);
        composite.F();
        // Locals start null and are passed back as the previous value on a repeated index. The
        // matching bit is ORed in, so repeats leave the mask unchanged.
        String name = null;
        String firstName = null;
        String middleName = null;
        String lastName = null;
        int running = 1;
        // one bit per decoded field
        int mask = 0;
        while (running != 0) {
            final int index = composite.h0(descriptor);
            // -1 ends the loop, 0..3 each read one field, and any other index throws kotlinx.serialization.UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new kotlinx.serialization.UnknownFieldException(index);
                            }
                            // Bit i is 1 << i for index i, the same layout CreateContact uses for
                            // its own fields.
                            lastName = (String) composite.U(descriptor, 3, StringSerializer.INSTANCE, lastName);
                            mask |= 0x8;
                        }
                        else {
                            middleName = (String) composite.U(descriptor, 2, StringSerializer.INSTANCE, middleName);
                            mask |= 0x4;
                        }
                    }
                    else {
                        firstName = (String) composite.U(descriptor, 1, StringSerializer.INSTANCE, firstName);
                        mask |= 0x2;
                    }
                }
                else {
                    name = (String) composite.U(descriptor, 0, StringSerializer.INSTANCE, name);
                    mask |= 0x1;
                }
            }
            else {
                running = 0;
            }
        }
        composite.a(descriptor);
        // Example: input with only firstName and lastName gives mask 0x2 | 0x8 = 0xA, with name
        // and middleName left null.
        return new CreateName(mask, name, firstName, middleName, lastName);
    }

    @Override
    public final en.g_2 e() {
        return CreateNameSerializer.descriptor;
    }
}
