/*
 * Zero-argument function with one shared instance, whose g() returns EnumSerializer.instance on
 * every call.
 */
package app.subscription;

import kotlin.jvm.internal.Lambda;

public final class SubscriptionSerializerProvider extends Lambda<Object> implements jm.a_2 {
   public static final SubscriptionSerializerProvider instance = new SubscriptionSerializerProvider();

   public SubscriptionSerializerProvider() {
      super(0);
   }

   @Override
   public final Object g() {
      return EnumSerializer.instance;
   }
}
