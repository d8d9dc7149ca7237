/*
 * Writes and reads BlitzLinkOption values through one shared instance and one static descriptor
 * with two elements: optionId at index 0 and credits at index 1. Writing passes the fields in
 * index order. Reading loops over incoming element indices, records each one seen as a bit and
 * hands the mask to BlitzLinkOption's decoding constructor, which rejects input lacking either
 * field. The descriptor returned by e is the same object passed to the model's constructor check.
 */
package models;

import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class BlitzLinkOptionSerializer implements gn.f0_2 {
   public static final BlitzLinkOptionSerializer INSTANCE;
   public static final h1_2 descriptor;

   static {
      INSTANCE = new BlitzLinkOptionSerializer();
      h1_2 generated = new h1_2("com.onebigsplash.vapt.responsemodels.BlitzLinkOption", INSTANCE, 2);
      generated.l("optionId", false);
      generated.l("credits", false);
      descriptor = generated;
   }

   public BlitzLinkOptionSerializer() {
   }

   @Override
   public dn.b_2[] a() {
      return new dn.b_2[]{new dn.ServedSerializer(StringSerializer.INSTANCE), new dn.ServedSerializer(BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE))};
   }

   @Override
   public dn.b_2[] b() {
      return y3.y_2.c;
   }

   @Override
   public void c(fn.d_2 encoder, Object value) {
      BlitzLinkOption option = (BlitzLinkOption) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(option, "value");
      h1_2 descriptor = BlitzLinkOptionSerializer.descriptor;
      fn.b_2 local = encoder.e(descriptor);
      local.s(0, option.optionId, descriptor);
      local.c(descriptor, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, option.credits);
      local.a(descriptor);
   }

   @Override
   public Object d(fn.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      h1_2 descriptor = BlitzLinkOptionSerializer.descriptor;
      fn.a_2 local = decoder.e(descriptor);
      String optionId = null;
      Integer credits = null;
      local.F();
      boolean decodeSequentially = true;
      int index = 0;

      // Each pass takes the next index: -1 ends the loop, 0 and 1 store a field and set bit 1 or
      // 2, and anything else throws UnknownFieldException. For input holding both fields the mask
      // ends at 1 | 2 = 3; a repeated optionId leaves the mask unchanged and the later string
      // replaces the earlier one.
      while(decodeSequentially) {
         int elementIndex = local.h0(descriptor);
         if (elementIndex != -1) {
            if (elementIndex != 0) {
               if (elementIndex != 1) {
                  throw new kotlinx.serialization.UnknownFieldException(elementIndex);
               }

               credits = (Integer)local.U(descriptor, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, credits);
               index |= 2;
            } else {
               optionId = local.w(descriptor, 0);
               index |= 1;
            }
         } else {
            decodeSequentially = false;
         }
      }

      local.a(descriptor);
      return new BlitzLinkOption(index, optionId, credits);
   }

   @Override
   public en.g_2 e() {
      return descriptor;
   }
}
