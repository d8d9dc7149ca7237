/*
 * Encodes and decodes FileResolvePostBody as a single required element, uris. Both directions use
 * FileResolvePostBody.childSerializers[0] for the list, so the element serializer is declared in
 * one place. d reads elements in the order input.h0 returns them and passes the list with a
 * one-bit mask to the FileResolvePostBody mask constructor.
 */
package app.datamodels;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FileResolvePostBodySerializer
implements gn.f0_2 {
    public static final FileResolvePostBodySerializer INSTANCE = new FileResolvePostBodySerializer();
    public static final gn.h1_2 descriptor;

    static {
        // One element, and false marks uris required, which is why c writes it with no output.r
        // check.
        gn.h1_2 serialDescriptor = new gn.h1_2("com.onebigsplash.vapt.datamodels.FileResolvePostBody", INSTANCE, 1);
        serialDescriptor.l("uris", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final dn.b_2[] a() {
        // Returns the class's own list serializer, so a change there reaches a, c and d alike.
        return new dn.b_2[]{FileResolvePostBody.childSerializers[0]};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object object) {
        FileResolvePostBody value = (FileResolvePostBody) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        gn.h1_2 serialDescriptor = descriptor;
        fn.b_2 output = encoder.e(serialDescriptor);
        output.n(serialDescriptor, 0, FileResolvePostBody.childSerializers[0], value.uris);
        output.a(serialDescriptor);
    }

    /**
     * Only index 0 is accepted. -1 ends the loop and any other index throws kotlinx.serialization.UnknownFieldException. A repeated
     * index 0 passes the earlier uris into input.B. The mask is 1 once uris is read, otherwise 0
     * with uris null.
     */
    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = descriptor;
        fn.a_2 input = decoder.e(serialDescriptor);
        // Copied into a local once, before the loop, for each read of index 0.
        dn.b_2[] childSerializers = FileResolvePostBody.childSerializers;
        input.F();
        int reading = 1;
        List uris = null;
        int mask = 0;
        while (reading != 0) {
            int index = input.h0(serialDescriptor);
            if (index != -1) {
                if (index != 0) throw new kotlinx.serialization.UnknownFieldException(index);
                uris = (List) input.B(serialDescriptor, 0, childSerializers[0], uris);
                mask |= 1;
                continue;
            }
            reading = 0;
        }
        // input.a closes the structure only after h0 returns -1.
        input.a(serialDescriptor);
        return new FileResolvePostBody(mask, uris);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    /** The instance, under the name some callers use. */
    public static final FileResolvePostBodySerializer instance = INSTANCE;
}
