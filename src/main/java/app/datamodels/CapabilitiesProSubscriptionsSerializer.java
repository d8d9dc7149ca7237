/*
 * Serializes CapabilitiesProSubscriptions as a one-element structure holding the boolean canView.
 * The static block builds the shared descriptor after instance is set. c() writes canView only
 * when it is true or output.r(desc) is true. d() reads canView if it is present and passes a
 * bitmask to the model's bitmask constructor.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

public final class CapabilitiesProSubscriptionsSerializer implements gn.f0_2 {
   public static final CapabilitiesProSubscriptionsSerializer instance = new CapabilitiesProSubscriptionsSerializer();
   public static final gn.h1_2 descriptor;

   @Override
   public dn.b_2[] a() {
      return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE)};
   }

   @Override
   public dn.b_2[] b() {
      return y3.y_2.c;
   }

   @Override
   public void c(fn.d_2 encoder, Object value) {
      CapabilitiesProSubscriptions subscriptions = (CapabilitiesProSubscriptions)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(subscriptions, "value");
      gn.h1_2 desc = descriptor;
      fn.b_2 output = encoder.e(desc);
      // default values are only written when the format asks for them
      if(output.r(desc) || subscriptions.canView) {
         // With r(desc) false, a true canView is written and a false one leaves the structure
         // empty.
         output.C(desc, 0, subscriptions.canView);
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

      while(decoding) {
         // Only index 0 is known and -1 ends the loop. An empty input therefore leaves seen at 0
         // and canView at false.
         int index = input.h0(desc);
         if(index != -1) {
            if(index != 0) {
               throw new kotlinx.serialization.UnknownFieldException(index);
            }

            canView = input.r(desc, 0);
            seen |= 1;
         } else {
            decoding = false;
         }
      }

      input.a(desc);
      return new CapabilitiesProSubscriptions(seen, canView);
   }

   @Override
   public en.g_2 e() {
      return descriptor;
   }

   static {
      // The descriptor is created with one element. instance is already assigned because its
      // initializer comes before this block.
      gn.h1_2 desc = new gn.h1_2("com.onebigsplash.vapt.datamodels.CapabilitiesProSubscriptions", instance, 1);
      desc.l("canView", true);
      descriptor = desc;
   }

    /** The instance, under the name some callers use. */
    public static final CapabilitiesProSubscriptionsSerializer INSTANCE = instance;
}
