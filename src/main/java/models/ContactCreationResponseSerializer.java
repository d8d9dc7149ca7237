/*
 * Converts ContactCreationResponse values through a shared instance and a one-element descriptor
 * with contactId at index 0. Encoding writes that single string element. Decoding loops over
 * incoming indices until -1, sets bit 1 when contactId arrives and passes the mask to the model
 * constructor, which rejects a stream that never supplied it.
 */
package models;

import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ContactCreationResponseSerializer implements gn.f0_2 {
   public static final ContactCreationResponseSerializer INSTANCE;
   public static final h1_2 descriptor;

   static {
      INSTANCE = new ContactCreationResponseSerializer();
      h1_2 generated = new h1_2("com.onebigsplash.vapt.responsemodels.ContactCreationResponse", INSTANCE, 1);
      generated.l("contactId", false);
      descriptor = generated;
   }

   public ContactCreationResponseSerializer() {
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
      ContactCreationResponse response = (ContactCreationResponse) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(response, "value");
      h1_2 descriptor = ContactCreationResponseSerializer.descriptor;
      fn.b_2 local = encoder.e(descriptor);
      local.s(0, response.contactId, descriptor);
      local.a(descriptor);
   }

   @Override
   public Object d(fn.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      h1_2 descriptor = ContactCreationResponseSerializer.descriptor;
      fn.a_2 local = decoder.e(descriptor);
      String contactId = null;
      local.F();
      boolean decodeSequentially = true;
      int index = 0;

      // Index -1 ends the loop and any index but 0 throws UnknownFieldException; a repeated
      // contactId keeps the mask at 1 and the later string wins.
      while(decodeSequentially) {
         int elementIndex = local.h0(descriptor);
         if (elementIndex != -1) {
            if (elementIndex != 0) {
               throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }

            contactId = local.w(descriptor, 0);
            index |= 1;
         } else {
            decodeSequentially = false;
         }
      }

      local.a(descriptor);
      return new ContactCreationResponse(index, contactId);
   }

   @Override
   public en.g_2 e() {
      return descriptor;
   }
}
