/*
 * Converts ContactChangeAvatarRequest to and from an encoded form with two string elements,
 * contactId at index 0 and avatarUri at index 1. A static block builds the single instance and
 * then the shared descriptor, and c, d and e all work against that one descriptor. c writes both
 * fields in index order. d reads indexes until -1 and passes a bitmask of the elements it saw to
 * the mask-taking constructor, together with the values it read.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

public final class ContactChangeAvatarRequestSerializer implements gn.f0_2 {
    public static final ContactChangeAvatarRequestSerializer instance;
    public static final gn.h1_2 descriptor;

    static {
        // The serializer is created before the descriptor because the descriptor constructor takes
        // it as an argument, along with the element count 2.
        ContactChangeAvatarRequestSerializer contactChangeAvatarRequestSerializer = new ContactChangeAvatarRequestSerializer();
        instance = contactChangeAvatarRequestSerializer;
        gn.h1_2 serialDescriptor = new gn.h1_2("com.onebigsplash.vapt.apicalls.ContactChangeAvatarRequest", contactChangeAvatarRequestSerializer, 2);
        // Elements are added in index order, so contactId becomes 0 and avatarUri 1, matching the
        // indexes used in c and d.
        serialDescriptor.l("contactId", false);
        serialDescriptor.l("avatarUri", false);
        descriptor = serialDescriptor;
    }

    /**
     * Child serializers in element order, one wrapped StringSerializer for each of the two fields.
     */
    @Override
    public final dn.b_2[] a() {
        return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(((ContactChangeAvatarRequest)value), "value");
        gn.h1_2 serialDescriptor = ContactChangeAvatarRequestSerializer.descriptor;
        fn.b_2 output = encoder.e(serialDescriptor);
        // Fields are written by index, 0 then 1, between encoder.e and output.a on the same
        // descriptor.
        output.s(0, ((ContactChangeAvatarRequest)value).contactId, serialDescriptor);
        output.s(1, ((ContactChangeAvatarRequest)value).avatarUri, serialDescriptor);
        output.a(serialDescriptor);
    }

    /**
     * Reads until the input returns -1. Bit 1 marks contactId and bit 2 marks avatarUri, and a
     * repeated element keeps its last value. Any other index throws kotlinx.serialization.UnknownFieldException. The mask is passed
     * unchanged to the ContactChangeAvatarRequest constructor, even when a field never arrived.
     */
    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = ContactChangeAvatarRequestSerializer.descriptor;
        fn.a_2 input = decoder.e(serialDescriptor);
        input.F();
        String contactId = null;
        boolean reading = true;
        String avatarUri = null;
        // Worked case: the input gives 1, then 0, then -1, so seen becomes 2, then 3, and both
        // fields are set.
        int seen = 0;
        while(reading) {
            int index = input.h0(serialDescriptor);
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }

                    avatarUri = input.w(serialDescriptor, 1);
                    seen |= 2;
                }
                else {
                    contactId = input.w(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            else {
                reading = false;
            }
        }

        input.a(serialDescriptor);
        return new ContactChangeAvatarRequest(seen, contactId, avatarUri);
    }

    @Override
    public final en.g_2 e() {
        return ContactChangeAvatarRequestSerializer.descriptor;
    }
}
