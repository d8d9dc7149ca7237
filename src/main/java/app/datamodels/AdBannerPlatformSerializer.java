/*
 * Converts LinkInfo values to and from a five-element structure with the elements title, language,
 * content, link and platform. d reads indexes until -1, fills locals and a seen-bit mask, then
 * builds LinkInfo from the mask and values. c writes all five fields in index order with no skip
 * test. The content element goes through ContentSerializer and the other four are strings. The
 * serial name and class name refer to AdBannerPlatform, but the values handled are LinkInfo.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

public final class AdBannerPlatformSerializer implements gn.f0_2 {
    public static final AdBannerPlatformSerializer INSTANCE = new AdBannerPlatformSerializer();
    public static final gn.h1_2 descriptor = new gn.h1_2("com.onebigsplash.vapt.datamodels.AdBannerPlatform", INSTANCE, 5);

    static {
        descriptor.l("title", false);
        descriptor.l("language", false);
        descriptor.l("content", false);
        descriptor.l("link", false);
        descriptor.l("platform", false);
    }

    @Override
    public final dn.b_2[] a() {
        dn.b_2 stringSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        // Index 2 uses ContentSerializer.INSTANCE directly; indexes 0, 1, 3 and 4 share one
        // wrapped string serializer.
        return new dn.b_2[]{stringSerializer, stringSerializer, ContentSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    /**
     * Reads elements until -1. An index outside 0..4 ends decoding with kotlinx.serialization.UnknownFieldException. Unread fields stay
     * null.
     */
    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = descriptor;
        fn.a_2 beginStructure = decoder.e(serialDescriptor);
        beginStructure.F();
        String title = null;
        String language = null;
        Content content = null;
        String link = null;
        String platform = null;
        // Bit n is set once the element with index n has been decoded.
        int mask = 0;
        int decoding = 1;
        while (decoding != 0) {
            int index = beginStructure.h0(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    title = beginStructure.w(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    language = beginStructure.w(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // The current content goes back into B, so a repeated index 2 passes the
                    // earlier value as the last argument.
                    content = (Content) beginStructure.B(serialDescriptor, 2, ContentSerializer.INSTANCE, content);
                    mask |= 4;
                    break;
                case 3:
                    link = beginStructure.w(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    platform = beginStructure.w(serialDescriptor, 4);
                    mask |= 16;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        beginStructure.a(serialDescriptor);
        // A stream with only title, link and platform gives mask 1 | 8 | 16 = 25 and leaves
        // language and content null.
        return new LinkInfo(mask, title, language, content, link, platform);
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        // An object that is not a LinkInfo fails this cast before any null check runs.
        LinkInfo value = (LinkInfo) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        gn.h1_2 serialDescriptor = descriptor;
        fn.b_2 beginStructure = encoder.e(serialDescriptor);
        beginStructure.s(0, value.title, serialDescriptor);
        beginStructure.s(1, value.language, serialDescriptor);
        // LinkInfo holds the content value in its type field, which is written as element 2.
        beginStructure.n(serialDescriptor, 2, ContentSerializer.INSTANCE, value.type);
        beginStructure.s(3, value.link, serialDescriptor);
        beginStructure.s(4, value.platform, serialDescriptor);
        beginStructure.a(serialDescriptor);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
