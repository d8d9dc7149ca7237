/*
 * Wraps LowercaseEnumSerializer2.INSTANCE in a zero-argument function object. g() returns it on
 * each call, and instance is the one shared copy.
 */
package app.datamodels;

import kotlin.jvm.internal.Lambda;

public final class LazySerializerProvider extends Lambda<Object> implements jm.a_2 {
   public static final LazySerializerProvider instance = new LazySerializerProvider();

   @Override
   public final Object g() {
      return LowercaseEnumSerializer2.INSTANCE;
   }

   public LazySerializerProvider() {
      super(0);
   }
}
