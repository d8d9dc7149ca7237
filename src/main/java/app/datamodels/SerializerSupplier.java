/*
 * Zero-argument Kotlin lambda, arity 0 via super(0), whose g returns EnumSerializer.INSTANCE; it
 * holds no state, so its static INSTANCE can be shared.
 */
package app.datamodels;

import kotlin.jvm.internal.Lambda;

// lazily supplies the enum serializer
public final class SerializerSupplier extends Lambda<Object> implements jm.a_2 {
   public static final SerializerSupplier INSTANCE = new SerializerSupplier();

   public SerializerSupplier() {
      super(0);
   }

   @Override
   public final Object g() {
      return EnumSerializer.INSTANCE;
   }
}
