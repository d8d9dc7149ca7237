/*
 * List serializer that keeps decoding past bad elements. Its descriptor has the LIST kind and is
 * built once per instance from the element serializer. Encoding delegates entirely to
 * y_2.A(elementSerializer). Decoding reads elements one at a time and keeps only those that decode
 * without throwing.
 */
package app.claims;

import kotlinx.serialization.descriptors.StructureKind;

import app.net.http.f0_2;

import java.util.ArrayList;
import java.util.List;

import y3.y_2;

import lj.c0_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LossyListSerializer implements dn.b_2 {
    public final dn.b_2 elementSerializer;
    public final en.i_2 descriptor;

    public LossyListSerializer(dn.b_2 elementSerializer) {
        Intrinsics.checkNotNullParameter(elementSerializer, "elementSerializer");
        this.elementSerializer = elementSerializer;
        // The descriptor declares no element descriptors, and the list kind is what tells the
        // format to read an array.
        this.descriptor = c0_2.k("LossyListSerializer", StructureKind.LIST.INSTANCE, new en.g_2[0], f0_2.b0);
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(list, "value");
        y_2.A(this.elementSerializer).c(encoder, list);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The result starts empty, so an empty array decodes to an empty list, not null.
        ArrayList items = new ArrayList(CollectionsKt.emptyList());
        en.i_2 serialDescriptor = this.descriptor;
        fn.a_2 compositeDecoder = decoder.e(serialDescriptor);
        while (true) {
            // -1 is the index that signals no more elements. Until then each index is decoded with
            // the element serializer.
            int index = compositeDecoder.h0(serialDescriptor);
            if (index == -1) {
                // The structure is ended before returning, so the decoder is left positioned after
                // the array.
                compositeDecoder.a(serialDescriptor);
                return (List) items;
            }
            try {
                ((ArrayList) items).add(compositeDecoder.B(serialDescriptor, index, this.elementSerializer, null));
            } catch (Throwable unused) {
                // Elements that fail to decode are skipped.
            }
        }
    }

    @Override
    public final en.g_2 e() {
        return this.descriptor;
    }
}
