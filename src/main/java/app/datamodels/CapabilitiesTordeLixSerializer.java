/*
 * Serializes CapabilitiesTordeLix as two boolean elements: canView at index 0 and canManage at
 * index 1. The static block builds the shared descriptor after instance is set. c() writes each
 * flag only when it is true or output.r(desc) is true. d() reads the flags in any order and marks
 * each in a bitmask handed to the model's bitmask constructor.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

public final class CapabilitiesTordeLixSerializer implements gn.f0_2 {
   public static final CapabilitiesTordeLixSerializer instance = new CapabilitiesTordeLixSerializer();
   public static final gn.h1_2 descriptor;

   @Override
   public dn.b_2[] a() {
      // One ServedSerializer object fills both slots, one per boolean element in index order.
      dn.b_2[] serializers = new dn.b_2[2];
      dn.b_2 booleanSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
      serializers[0] = booleanSerializer;
      serializers[1] = booleanSerializer;
      return serializers;
   }

   @Override
   public dn.b_2[] b() {
      return y3.y_2.c;
   }

   @Override
   public void c(fn.d_2 encoder, Object value) {
      CapabilitiesTordeLix banners = (CapabilitiesTordeLix)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(banners, "value");
      gn.h1_2 desc = descriptor;
      fn.b_2 output = encoder.e(desc);
      // default values are only written when the format asks for them
      if(output.r(desc) || banners.canView) {
         output.C(desc, 0, banners.canView);
      }

      // Each flag is tested on its own. With canView false, canManage true and r(desc) false, only
      // index 1 is written.
      if(output.r(desc) || banners.canManage) {
         output.C(desc, 1, banners.canManage);
      }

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
      boolean canView = false;
      boolean canManage = false;

      while(decoding) {
         // An index of -1 ends the loop, and any index other than 0 or 1 throws
         // UnknownFieldException.
         int index = input.h0(desc);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  throw new kotlinx.serialization.UnknownFieldException(index);
               }

               canManage = input.r(desc, 1);
               seen |= 2;
            } else {
               canView = input.r(desc, 0);
               seen |= 1;
            }
         } else {
            decoding = false;
         }
      }

      input.a(desc);
      // Bits 1 and 2 mark canView and canManage, so an input with only canManage gives seen 2.
      return new CapabilitiesTordeLix(seen, canView, canManage);
   }

   @Override
   public en.g_2 e() {
      return descriptor;
   }

   static {
      gn.h1_2 desc = new gn.h1_2("com.onebigsplash.vapt.datamodels.CapabilitiesTordeLix", instance, 2);
      desc.l("canView", true);
      desc.l("canManage", true);
      descriptor = desc;
   }

    /** The instance, under the name some callers use. */
    public static final CapabilitiesTordeLixSerializer INSTANCE = instance;
}
