package app.subscription;

import gn.l1_2;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Locale;

import lj.c0_2;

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
      c0_2.t(encoder, "encoder");
      c0_2.t(type, "value");
      // Locale.ROOT keeps the mapping independent of the device locale; a Turkish locale would
      // change the case of 'i' and 'I'.
      String s = type.name().toLowerCase(Locale.ROOT);
      c0_2.s(s, "toLowerCase(...)");
      encoder.F(s);
   }

   @Override
   public final Object d(fn.c_2 decoder) {
      c0_2.t(decoder, "decoder");
      String s = decoder.Z().toUpperCase(Locale.ROOT);
      c0_2.s(s, "toUpperCase(...)");
      // valueOf throws IllegalArgumentException when the upper-cased text names no constant.
      return SubscriptionType.valueOf(s);
   }
}
