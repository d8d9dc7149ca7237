/*
 * Reads and writes Subscription as three elements, userId, token and type, in that index order.
 * Decoding collects fields by index into a bit mask that the Subscription constructor checks, and
 * encoding writes the same indices, with type going through EnumSerializer.
 */
package app.subscription;

import kotlinx.serialization.UnknownFieldException;

import gn.f0_2;
import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;


public final class SubscriptionSerializer implements f0_2 {
   public static final SubscriptionSerializer instance = new SubscriptionSerializer();
   public static final h1_2 descriptor;

   static {
      h1_2 desc = new h1_2("com.onebigsplash.vapt.ext.Subscription", instance, 3);
      desc.l("userId", false);
      desc.l("token", false);
      desc.l("type", false);
      descriptor = desc;
   }

   @Override
   public final en.g_2 e() {
      return descriptor;
   }

   @Override
   public final Object d(fn.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      h1_2 desc = descriptor;
      fn.a_2 input = decoder.e(desc);
      input.F();
      String token = null;
      String userId = null;
      SubscriptionType type = null;
      boolean reading = true;
      // Bit mask of the fields read so far.
      int seen = 0;

      // Fields may arrive in any order, and the loop ends on index -1; a repeated index overwrites
      // the earlier value.
      while(reading) {
         int index = input.h0(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // Any index above 2 is a field this descriptor does not know.
                     throw new UnknownFieldException(index);
                  }

                  type = (SubscriptionType)input.B(desc, 2, EnumSerializer.instance, type);
                  seen |= 4;
               } else {
                  token = input.w(desc, 1);
                  seen |= 2;
               }
            } else {
               userId = input.w(desc, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.a(desc);
      // For example, input holding only userId and type gives seen = 1 | 4 = 5, which the
      // constructor rejects.
      return new Subscription(seen, userId, token, type);
   }

   @Override
   public final dn.b_2[] a() {
      // Child serializers in element order: the two strings wrapped in ServedSerializer, then
      // EnumSerializer for type.
      return new dn.b_2[]{new dn.ServedSerializer(StringSerializer.INSTANCE), new dn.ServedSerializer(StringSerializer.INSTANCE), EnumSerializer.instance};
   }

   @Override
   public final dn.b_2[] b() {
      return y3.y_2.c;
   }

   @Override
   public final void c(fn.d_2 encoder, Object value) {
      Subscription subscription = (Subscription)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(subscription, "value");
      h1_2 desc = descriptor;
      fn.b_2 output = encoder.e(desc);
      output.s(0, subscription.userId, desc);
      output.s(1, subscription.token, desc);
      // type goes through EnumSerializer, so it is written as the lower-cased constant name.
      output.n(desc, 2, EnumSerializer.instance, subscription.type);
      output.a(desc);
   }
}
