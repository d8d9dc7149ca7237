/*
 * Serializes HighlightMeta as seven required elements. Six are strings at indices 0 to 5:
 * highlightId, name, displayName, image, description and category. The seventh is contentType at
 * index 6, handled by LowercaseEnumSerializer2. The static block builds the shared descriptor once
 * instance exists. c() writes all seven in index order with nothing skipped. d() accepts them in
 * any order and sets one bit per element before calling HighlightMeta's bitmask constructor.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

public final class HighlightMetaSerializer implements gn.f0_2 {
   public static final HighlightMetaSerializer instance = new HighlightMetaSerializer();
   public static final gn.h1_2 descriptor;

   @Override
   public dn.b_2[] a() {
      // One ServedSerializer object is shared by the six string slots. The array order has to
      // match the descriptor indices.
      dn.b_2 stringSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
      return new dn.b_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LowercaseEnumSerializer2.INSTANCE};
   }

   @Override
   public dn.b_2[] b() {
      return y3.y_2.c;
   }

   @Override
   public void c(fn.d_2 encoder, Object value) {
      HighlightMeta meta = (HighlightMeta)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(meta, "value");
      gn.h1_2 desc = descriptor;
      fn.b_2 output = encoder.e(desc);
      // No element is skipped here, unlike the capability serializers, which test each value
      // first.
      output.s(0, meta.highlightId, desc);
      output.s(1, meta.name, desc);
      output.s(2, meta.displayName, desc);
      output.s(3, meta.image, desc);
      output.s(4, meta.description, desc);
      output.s(5, meta.category, desc);
      output.n(desc, 6, LowercaseEnumSerializer2.INSTANCE, meta.contentType);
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
      String highlightId = null;
      String name = null;
      String displayName = null;
      String image = null;
      String description = null;
      String category = null;
      ContentType2 contentType = null;

      while(decoding) {
         int index = input.h0(desc);
         // Case k sets bit 1 << k, so index 4 sets 16 and a complete input gives 127. An index of
         // -1 ends the loop.
         switch(index) {
         case -1:
            decoding = false;
            break;
         case 0:
            highlightId = input.w(desc, 0);
            seen |= 1;
            break;
         case 1:
            name = input.w(desc, 1);
            seen |= 2;
            break;
         case 2:
            displayName = input.w(desc, 2);
            seen |= 4;
            break;
         case 3:
            image = input.w(desc, 3);
            seen |= 8;
            break;
         case 4:
            description = input.w(desc, 4);
            seen |= 16;
            break;
         case 5:
            category = input.w(desc, 5);
            seen |= 32;
            break;
         case 6:
            // Unlike the string cases, contentType passes the value read so far into B.
            contentType = (ContentType2)input.B(desc, 6, LowercaseEnumSerializer2.INSTANCE, contentType);
            seen |= 64;
            break;
         default:
            throw new kotlinx.serialization.UnknownFieldException(index);
         }
      }

      input.a(desc);
      return new HighlightMeta(seen, highlightId, name, displayName, image, description, category, contentType);
   }

   @Override
   public en.g_2 e() {
      return descriptor;
   }

   static {
      // The seven names are listed in the same order as the indices used in c() and d().
      gn.h1_2 desc = new gn.h1_2("com.onebigsplash.vapt.datamodels.HighlightMeta", instance, 7);
      desc.l("highlightId", false);
      desc.l("name", false);
      desc.l("displayName", false);
      desc.l("image", false);
      desc.l("description", false);
      desc.l("category", false);
      desc.l("contentType", false);
      descriptor = desc;
   }
}
