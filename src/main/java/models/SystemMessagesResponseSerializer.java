/*
 * Converts SystemMessagesResponse values through a shared instance and a one-element descriptor
 * with messages at index 0. Describing, writing and reading all take the list serializer from
 * SystemMessagesResponse.childSerializers[0], so the element serializer is defined in one place.
 * Decoding loops until index -1, sets bit 1 when messages arrive and leaves the required-field
 * check to the model's mask constructor.
 */
package models;

import gn.h1_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SystemMessagesResponseSerializer implements gn.f0_2 {
   public static final SystemMessagesResponseSerializer INSTANCE;
   public static final h1_2 descriptor;

   static {
      INSTANCE = new SystemMessagesResponseSerializer();
      h1_2 generated = new h1_2("com.onebigsplash.vapt.responsemodels.SystemMessagesResponse", INSTANCE, 1);
      generated.l("messages", false);
      descriptor = generated;
   }

   public SystemMessagesResponseSerializer() {
   }

   @Override
   public dn.b_2[] a() {
      return new dn.b_2[]{SystemMessagesResponse.childSerializers[0]};
   }

   @Override
   public dn.b_2[] b() {
      return y3.y_2.c;
   }

   @Override
   public void c(fn.d_2 encoder, Object value) {
      SystemMessagesResponse response = (SystemMessagesResponse) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(response, "value");
      h1_2 descriptor = SystemMessagesResponseSerializer.descriptor;
      fn.b_2 local = encoder.e(descriptor);
      local.n(descriptor, 0, SystemMessagesResponse.childSerializers[0], response.messages);
      local.a(descriptor);
   }

   @Override
   public Object d(fn.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      h1_2 descriptor = SystemMessagesResponseSerializer.descriptor;
      fn.a_2 local = decoder.e(descriptor);
      dn.b_2[] serializers = SystemMessagesResponse.childSerializers;
      List messages = null;
      local.F();
      boolean decodeSequentially = true;
      int index = 0;

      // Any index other than -1 or 0 throws UnknownFieldException. An input without messages ends
      // with mask 0, which SystemMessagesResponse's constructor rejects, and a repeated element
      // keeps the mask at 1.
      while(decodeSequentially) {
         int elementIndex = local.h0(descriptor);
         if (elementIndex != -1) {
            if (elementIndex != 0) {
               throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }

            messages = (List)local.B(descriptor, 0, serializers[0], messages);
            index |= 1;
         } else {
            decodeSequentially = false;
         }
      }

      local.a(descriptor);
      return new SystemMessagesResponse(index, messages);
   }

   @Override
   public en.g_2 e() {
      return descriptor;
   }
}
