/*
 * Writes and reads ContactActivityRequestBody values through one shared instance and a
 * three-element descriptor: contactId at index 0, paging at 1 and modifiedAfter at 2. Encoding
 * always passes the first two fields, and passes modifiedAfter only when it is non-null or local.r
 * returns true. Decoding collects fields in whatever order they come, marks each with its bit and
 * hands the mask to the model's constructor. That constructor requires the first two fields and
 * turns a missing modifiedAfter into null.
 */
package models;

import contact.Paging;
import contact.PagingSerializer;
import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContactActivityRequestBodySerializer implements gn.f0_2 {
   public static final ContactActivityRequestBodySerializer INSTANCE;
   public static final h1_2 descriptor;

   static {
      INSTANCE = new ContactActivityRequestBodySerializer();
      h1_2 generated = new h1_2("com.onebigsplash.vapt.responsemodels.ContactActivityRequestBody", INSTANCE, 3);
      generated.l("contactId", false);
      generated.l("paging", false);
      generated.l("modifiedAfter", true);
      descriptor = generated;
   }

   public ContactActivityRequestBodySerializer() {
   }

   @Override
   public dn.b_2[] a() {
      // Entries follow index order; modifiedAfter is wrapped with getNullable to match a field
      // that may hold null, while paging uses PagingSerializer directly.
      return new dn.b_2[]{new dn.ServedSerializer(StringSerializer.INSTANCE), PagingSerializer.INSTANCE, new dn.ServedSerializer(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE))};
   }

   @Override
   public dn.b_2[] b() {
      return y3.y_2.c;
   }

   @Override
   public void c(fn.d_2 encoder, Object value) {
      ContactActivityRequestBody body = (ContactActivityRequestBody) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(body, "value");
      h1_2 descriptor = ContactActivityRequestBodySerializer.descriptor;
      fn.b_2 local = encoder.e(descriptor);
      local.s(0, body.contactId, descriptor);
      local.n(descriptor, 1, PagingSerializer.INSTANCE, body.paging);
      String modifiedAfter = body.modifiedAfter;
      boolean encode2 = false;
      // Example: with modifiedAfter null and r returning false, element 2 is skipped; decoding
      // that output leaves bit 2 clear, so the field comes back null.
      if (local.r(descriptor) || modifiedAfter != null) {
         encode2 = true;
      }

      if (encode2) {
         local.c(descriptor, 2, StringSerializer.INSTANCE, modifiedAfter);
      }

      local.a(descriptor);
   }

   @Override
   public Object d(fn.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      h1_2 descriptor = ContactActivityRequestBodySerializer.descriptor;
      fn.a_2 local = decoder.e(descriptor);
      String contactId = null;
      Paging paging = null;
      String modifiedAfter = null;
      local.F();
      boolean decodeSequentially = true;
      int bitMask0 = 0;

      while(decodeSequentially) {
         int elementIndex = local.h0(descriptor);
         // A repeated index reassigns its field and ORs the same bit again, so the mask is
         // unchanged.
         switch (elementIndex) {
            case -1:
               decodeSequentially = false;
               break;
            case 0:
               contactId = local.w(descriptor, 0);
               bitMask0 |= 1;
               break;
            case 1:
               paging = (Paging)local.B(descriptor, 1, PagingSerializer.INSTANCE, paging);
               bitMask0 |= 2;
               break;
            case 2:
               modifiedAfter = (String)local.U(descriptor, 2, StringSerializer.INSTANCE, modifiedAfter);
               bitMask0 |= 4;
               break;
            default:
               throw new kotlinx.serialization.UnknownFieldException(elementIndex);
         }
      }

      local.a(descriptor);
      return new ContactActivityRequestBody(bitMask0, contactId, paging, modifiedAfter);
   }

   @Override
   public en.g_2 e() {
      return descriptor;
   }
}
