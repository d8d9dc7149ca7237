/*
 * Converts LoggedInUser to and from kotlinx.serialization form through a three-element descriptor:
 * index 0 is userProfile, 1 is token and 2 is username. Decoding gathers whichever elements arrive
 * into locals and a bitmask, then hands both to LoggedInUser's mask constructor, which requires
 * userProfile to be present. Encoding always writes userProfile, and writes token and username
 * only when they are non-null or when output.r(desc) is true.
 */
package app.core;

import app.datamodels.UserProfile;
import app.datamodels.UserProfileSerializer;

import gn.f0_2;
import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoggedInUserSerializer implements f0_2 {
   public static final LoggedInUserSerializer INSTANCE = new LoggedInUserSerializer();
   public static final h1_2 descriptor;

   @Override
   public final dn.b_2[] a() {
      // Child serializers are given in element order; the two string elements are wrapped as
      // nullable, so a null token or username is allowed.
      dn.b_2[] serializers = new dn.b_2[3];
      serializers[0] = UserProfileSerializer.INSTANCE;
      dn.b_2 stringSerializer = new dn.ServedSerializer(StringSerializer.INSTANCE);
      serializers[1] = new dn.ServedSerializer(BuiltinSerializersKt.getNullable(stringSerializer));
      serializers[2] = new dn.ServedSerializer(BuiltinSerializersKt.getNullable(stringSerializer));
      return serializers;
   }

   @Override
   public final dn.b_2[] b() {
      return y3.y_2.c;
   }

   @Override
   public final Object d(fn.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      h1_2 desc = descriptor;
      fn.a_2 input = decoder.e(desc);
      input.F();
      boolean decoding = true;
      UserProfile userProfile = null;
      String username = null;
      String token = null;
      int seen = 0;

      // The loop reads element indexes until -1, so elements may arrive in any order. Any index
      // other than -1, 0, 1 or 2 throws UnknownFieldException.
      while(decoding) {
         int index = input.h0(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new kotlinx.serialization.UnknownFieldException(index);
                  }

                  username = (String) input.U(desc, 2, StringSerializer.INSTANCE, username);
                  // The bits 1, 2 and 4 must match the ones tested by LoggedInUser's mask
                  // constructor.
                  seen |= 4;
               } else {
                  token = (String) input.U(desc, 1, StringSerializer.INSTANCE, token);
                  seen |= 2;
               }
            } else {
               userProfile = (UserProfile) input.B(desc, 0, UserProfileSerializer.INSTANCE, userProfile);
               seen |= 1;
            }
         } else {
            decoding = false;
         }
      }

      input.a(desc);
      // Example: input holding only userProfile and username gives seen = 5, so token stays null.
      return new LoggedInUser(seen, userProfile, token, username);
   }

   @Override
   public final void c(fn.d_2 encoder, Object o) {
      LoggedInUser value = (LoggedInUser) o;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      h1_2 desc = descriptor;
      fn.b_2 output = encoder.e(desc);
      output.n(desc, 0, UserProfileSerializer.INSTANCE, value.userProfile);
      // A null token is skipped unless output.r(desc) is true, and username below follows the same
      // rule.
      if (output.r(desc) || value.token != null) {
         output.c(desc, 1, StringSerializer.INSTANCE, value.token);
      }

      if (output.r(desc) || value.username != null) {
         output.c(desc, 2, StringSerializer.INSTANCE, value.username);
      }

      output.a(desc);
   }

   @Override
   public final en.g_2 e() {
      return descriptor;
   }

   static {
      // Serial name and element names, in the index order used above. l gets false for userProfile
      // and true for the two fields that the mask constructor lets be absent.
      h1_2 desc = new h1_2("com.vellalix.LoggedInUser", INSTANCE, 3);
      desc.l("userProfile", false);
      desc.l("token", true);
      desc.l("username", true);
      descriptor = desc;
   }
}
