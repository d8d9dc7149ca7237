/*
 * Converts CreateContact to and from an eight-element structured form through the
 * kotlinx.serialization encoder and decoder. A static descriptor lists the element names in index
 * order, and the writer, the reader and the child-serializer array all use those same indices.
 * Writing emits name and source every time and each optional field only under a condition. Reading
 * loops over the indices the decoder reports, keeps the last value seen for each, builds a
 * bitmask, and hands both to the CreateContact mask constructor, which rejects input that lacks
 * name or source.
 */
package contact;

import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CreateContactSerializer implements gn.f0_2 {
    public static final CreateContactSerializer INSTANCE;
    public static final h1_2 descriptor;

    static {
        final CreateContactSerializer instance = new CreateContactSerializer();
        INSTANCE = instance;
        // The count 8 must match the number of element entries below and the indices 0 to 7 used
        // in c and d.
        final h1_2 serialDesc = new h1_2("com.onebigsplash.vapt.datamodels.contact.CreateContact", instance, 8);
        // The flag is false only for name and source, the two elements whose mask bits, 0x1 and
        // 0x20, the CreateContact constructor requires.
        serialDesc.l("name", false);
        serialDesc.l("email", true);
        serialDesc.l("avatarUri", true);
        serialDesc.l("address", true);
        serialDesc.l("phoneNumber", true);
        serialDesc.l("source", false);
        serialDesc.l("status", true);
        serialDesc.l("customClaims", true);
        descriptor = serialDesc;
    }

    @Override
    public final dn.b_2[] a() {
        final dn.b_2[] childSerializers = CreateContact.childSerializers;
        // Slots follow descriptor indices, and optional slots are wrapped as nullable.
        // customClaims reuses the list serializer stored at CreateContact.childSerializers[7].
        final dn.b_2[] array = { CreateNameSerializer.INSTANCE, new dn.ServedSerializer(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)), new dn.ServedSerializer(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)), new dn.ServedSerializer(BuiltinSerializersKt.getNullable(CreateAddressSerializer.INSTANCE)), new dn.ServedSerializer(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)), null, new dn.ServedSerializer(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)), new dn.ServedSerializer(BuiltinSerializersKt.getNullable(childSerializers[7])) };
        // source is the only string slot not passed through BuiltinSerializersKt.nullable, matching that c() writes it
        // with s and d() reads it with w.
        array[5] = new dn.ServedSerializer(StringSerializer.INSTANCE);
        return array;
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(final fn.d_2 encoder, final Object o) {
        // Elements are written in index order 0 to 7, between opening the composite from the
        // encoder and the closing call at the end.
        final CreateContact value = (CreateContact) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        final h1_2 descriptor = CreateContactSerializer.descriptor;
        final fn.b_2 composite = encoder.e(descriptor);
        final CreateContactCompanion companion = CreateContact.Companion;
        composite.n(descriptor, 0, CreateNameSerializer.INSTANCE, value.name);
        // optional fields are written only when non-null or when defaults are forced
        if (composite.r(descriptor) || value.email != null) {
            composite.c(descriptor, 1, StringSerializer.INSTANCE, value.email);
        }
        if (composite.r(descriptor) || value.avatarUri != null) {
            composite.c(descriptor, 2, StringSerializer.INSTANCE, value.avatarUri);
        }
        if (composite.r(descriptor) || value.address != null) {
            composite.c(descriptor, 3, CreateAddressSerializer.INSTANCE, value.address);
        }
        if (composite.r(descriptor) || value.phoneNumber != null) {
            composite.c(descriptor, 4, StringSerializer.INSTANCE, value.phoneNumber);
        }
        // source is written with no condition, in line with its false flag in the descriptor.
        composite.s(5, value.source, descriptor);
        if (composite.r(descriptor) || value.status != null) {
            composite.c(descriptor, 6, StringSerializer.INSTANCE, value.status);
        }
        if (composite.r(descriptor) || value.customClaims != null) {
            composite.c(descriptor, 7, CreateContact.childSerializers[7], value.customClaims);
        }
        // The composite is closed only after all eight elements have been considered.
        composite.a(descriptor);
    }

    @Override
    public final Object d(final fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final h1_2 descriptor = CreateContactSerializer.descriptor;
        final fn.a_2 composite = decoder.e(descriptor);
        final dn.b_2[] childSerializers = CreateContact.childSerializers;
        composite.F();
        // Each local starts null and is passed back as the previous value when its index is read.
        // A repeated index reruns its case, and setting its bit again leaves mask unchanged.
        CreateName name = null;
        String email = null;
        String avatarUri = null;
        CreateAddress address = null;
        String phoneNumber = null;
        String source = null;
        String status = null;
        List customClaims = null;
        int running = 1;
        // one bit per decoded field, checked by the constructor
        int mask = 0;
        while (running != 0) {
            // Indices arrive in whatever order the decoder yields them, so bit i of mask is set
            // exactly when index i was seen at least once.
            final int index = composite.h0(descriptor);
            switch (index) {
                default: {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                case -1: {
                    running = 0;
                    continue;
                }
                case 0: {
                    name = (CreateName) composite.B(descriptor, 0, CreateNameSerializer.INSTANCE, name);
                    mask |= 0x1;
                    continue;
                }
                case 1: {
                    email = (String) composite.U(descriptor, 1, StringSerializer.INSTANCE, email);
                    mask |= 0x2;
                    continue;
                }
                case 2: {
                    avatarUri = (String) composite.U(descriptor, 2, StringSerializer.INSTANCE, avatarUri);
                    mask |= 0x4;
                    continue;
                }
                case 3: {
                    address = (CreateAddress) composite.U(descriptor, 3, CreateAddressSerializer.INSTANCE, address);
                    mask |= 0x8;
                    continue;
                }
                case 4: {
                    phoneNumber = (String) composite.U(descriptor, 4, StringSerializer.INSTANCE, phoneNumber);
                    mask |= 0x10;
                    continue;
                }
                case 5: {
                    source = composite.w(descriptor, 5);
                    mask |= 0x20;
                    continue;
                }
                case 6: {
                    status = (String) composite.U(descriptor, 6, StringSerializer.INSTANCE, status);
                    mask |= 0x40;
                    continue;
                }
                case 7: {
                    customClaims = (List) composite.U(descriptor, 7, childSerializers[7], customClaims);
                    mask |= 0x80;
                    continue;
                }
            }
        }
        composite.a(descriptor);
        // Example: input holding only name, source and status ends with mask 0x1 | 0x20 | 0x40 =
        // 0x61, which passes the constructor's 0x21 check; input missing source gives 0x41 and
        // fails there.
        return new CreateContact(mask, name, email, avatarUri, address, phoneNumber, source, status, customClaims);
    }

    @Override
    public final en.g_2 e() {
        return CreateContactSerializer.descriptor;
    }
}
