/*
 * Converts Growth values to and from the serialization framework's encoders and decoders as a
 * structure of two elements. The first is value, a string at index 0, and the second is trend,
 * handled by LowercaseEnumSerializer at index 1. The static block builds the shared descriptor
 * once. c() writes both elements in index order. d() reads elements in whatever order the input
 * gives them, records each one in a bitmask, and then calls Growth's bitmask constructor.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHighlightGrowthSerializer implements gn.f0_2 {
   public static final ActivityHighlightGrowthSerializer instance = new ActivityHighlightGrowthSerializer();
   public static final gn.h1_2 descriptor;

   @Override
   public dn.b_2[] a() {
      // Element serializers are listed in descriptor index order: a string for value and the enum
      // serializer for trend.
      return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), LowercaseEnumSerializer.INSTANCE};
   }

   @Override
   public dn.b_2[] b() {
      return y3.y_2.c;
   }

   @Override
   public void c(fn.d_2 encoder, Object value) {
      Growth growth = (Growth)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(growth, "value");
      gn.h1_2 desc = descriptor;
      fn.b_2 output = encoder.e(desc);
      // Both elements are written every time, with no default check.
      output.s(0, growth.value, desc);
      output.n(desc, 1, LowercaseEnumSerializer.INSTANCE, growth.trend);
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
      String growthValue = null;
      GrowthTrend trend = null;

      while(decoding) {
         // An index of -1 ends the loop. Elements may arrive in either order, and any index other
         // than 0 or 1 throws UnknownFieldException.
         int index = input.h0(desc);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  throw new kotlinx.serialization.UnknownFieldException(index);
               }

               trend = (GrowthTrend)input.B(desc, 1, LowercaseEnumSerializer.INSTANCE, trend);
               seen |= 2;
            } else {
               growthValue = input.w(desc, 0);
               seen |= 1;
            }
         } else {
            decoding = false;
         }
      }

      input.a(desc);
      // value sets bit 1 and trend sets bit 2, so a complete input gives 3 and an input with only
      // trend gives 2.
      return new Growth(seen, growthValue, trend);
   }

   @Override
   public en.g_2 e() {
      return descriptor;
   }

   static {
      // instance is already assigned here because its initializer comes earlier in textual order.
      // INSTANCE is declared after this block, so it never sees null.
      gn.h1_2 desc = new gn.h1_2("com.onebigsplash.vapt.datamodels.ActivityHighlight.Growth", instance, 2);
      desc.l("value", false);
      desc.l("trend", false);
      descriptor = desc;
   }

    /** The instance, under the name some callers use. */
    public static final ActivityHighlightGrowthSerializer INSTANCE = instance;
}
