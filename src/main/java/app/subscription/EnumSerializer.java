/*
 * Serializes SubscriptionType as a plain string. Encoding writes the constant's name in lower
 * case, and decoding upper-cases the string and looks the constant up, so the case of the input
 * does not matter.
 */
package app.subscription;

import gn.l1_2;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class EnumSerializer implements dn.b_2 {
   public static final EnumSerializer instance = new EnumSerializer();
   public static final l1_2 descriptor = new gn.l1_2(StringSerializer.INSTANCE.getDescriptor());

   @Override
   public final en.g_2 e() {
      return descriptor;
   }

   @Override
   public final void c(fn.d_2 encoder, Object value) {
      SubscriptionType type = (SubscriptionType)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(type, "value");
      String s = type.name().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
      encoder.F(s);
   }

   @Override
   public final Object d(fn.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // Locale.ROOT keeps case mapping independent of the device locale; a string that matches no
      // constant makes valueOf throw IllegalArgumentException.
      String s = decoder.Z().toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(s, "toUpperCase(...)");
      return SubscriptionType.valueOf(s);
   }
}
