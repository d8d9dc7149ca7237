/*
 * Converts BroadcastMessageIdResponse values through a shared instance and a one-element
 * descriptor whose only element, id, sits at index 0. Encoding writes that one string field.
 * Decoding loops until index -1, sets bit 1 when id arrives and leaves the required-field check to
 * the model's mask constructor.
 */
package models;

import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class BroadcastMessageIdResponseSerializer implements gn.f0_2 {
   public static final BroadcastMessageIdResponseSerializer INSTANCE;
   public static final h1_2 descriptor;

   static {
      INSTANCE = new BroadcastMessageIdResponseSerializer();
      h1_2 generated = new h1_2("com.onebigsplash.vapt.responsemodels.BroadcastMessageIdResponse", INSTANCE, 1);
      generated.l("id", false);
      descriptor = generated;
   }

   public BroadcastMessageIdResponseSerializer() {
   }

   @Override
   public dn.b_2[] a() {
      return new dn.b_2[]{new dn.ServedSerializer(StringSerializer.INSTANCE)};
   }

   @Override
   public dn.b_2[] b() {
      return y3.y_2.c;
   }

   @Override
   public void c(fn.d_2 encoder, Object value) {
      BroadcastMessageIdResponse response = (BroadcastMessageIdResponse) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(response, "value");
      h1_2 descriptor = BroadcastMessageIdResponseSerializer.descriptor;
      fn.b_2 local = encoder.e(descriptor);
      local.s(0, response.id, descriptor);
      local.a(descriptor);
   }

   @Override
   public Object d(fn.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      h1_2 descriptor = BroadcastMessageIdResponseSerializer.descriptor;
      fn.a_2 local = decoder.e(descriptor);
      String id = null;
      local.F();
      boolean decodeSequentially = true;
      int index = 0;

      // Any index other than -1 or 0 throws UnknownFieldException; an empty element stream leaves
      // the mask at 0, which the model constructor rejects.
      while(decodeSequentially) {
         int elementIndex = local.h0(descriptor);
         if (elementIndex != -1) {
            if (elementIndex != 0) {
               throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }

            id = local.w(descriptor, 0);
            index |= 1;
         } else {
            decodeSequentially = false;
         }
      }

      local.a(descriptor);
      return new BroadcastMessageIdResponse(index, id);
   }

   @Override
   public en.g_2 e() {
      return descriptor;
   }
}
