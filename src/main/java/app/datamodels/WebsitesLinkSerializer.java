/*
 * Serializes WebsitesLink as three required strings at indices 0 to 2: url, displayValue and
 * analyticsUrl. The static block builds the shared descriptor once INSTANCE exists. c() writes all
 * three in index order with nothing skipped. d() reads them in any order and sets one bit per
 * element before handing the mask to WebsitesLink's bitmask constructor.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

public final class WebsitesLinkSerializer implements gn.f0_2 {
   public static final WebsitesLinkSerializer INSTANCE = new WebsitesLinkSerializer();
   public static final gn.h1_2 descriptor;

   @Override
   public dn.b_2[] a() {
      // Three separate ServedSerializer objects wrap the string serializer, one per element in
      // index order.
      return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
   }

   @Override
   public dn.b_2[] b() {
      return y3.y_2.c;
   }

   @Override
   public void c(fn.d_2 encoder, Object value) {
      WebsitesLink link = (WebsitesLink)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(link, "value");
      gn.h1_2 desc = descriptor;
      fn.b_2 output = encoder.e(desc);
      output.s(0, link.url, desc);
      output.s(1, link.displayValue, desc);
      output.s(2, link.analyticsUrl, desc);
      output.a(desc);
   }

   @Override
   public Object d(fn.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      gn.h1_2 desc = descriptor;
      fn.a_2 input = decoder.e(desc);
      input.F();
      boolean decoding = true;
      // bitmask of the elements that were decoded
      int seen = 0;
      String url = null;
      String displayValue = null;
      String analyticsUrl = null;

      // An index of -1 ends the loop. Indices 0, 1 and 2 fill url, displayValue and analyticsUrl,
      // and any other index throws UnknownFieldException.
      while(decoding) {
         int index = input.h0(desc);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     throw new kotlinx.serialization.UnknownFieldException(index);
                  }

                  analyticsUrl = input.w(desc, 2);
                  seen |= 4;
               } else {
                  displayValue = input.w(desc, 1);
                  seen |= 2;
               }
            } else {
               url = input.w(desc, 0);
               seen |= 1;
            }
         } else {
            decoding = false;
         }
      }

      input.a(desc);
      // A complete input gives seen 7, and one missing analyticsUrl gives 3.
      return new WebsitesLink(seen, url, displayValue, analyticsUrl);
   }

   @Override
   public en.g_2 e() {
      return descriptor;
   }

   static {
      // INSTANCE is declared first, so it is non-null here. The lowercase alias is assigned after
      // this block.
      gn.h1_2 desc = new gn.h1_2("com.onebigsplash.vapt.datamodels.WebsitesLink", INSTANCE, 3);
      desc.l("url", false);
      desc.l("displayValue", false);
      desc.l("analyticsUrl", false);
      descriptor = desc;
   }

    /** The instance, under the name some callers use. */
    public static final WebsitesLinkSerializer instance = INSTANCE;
}
