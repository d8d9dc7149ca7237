package app.datamodels;

public final class LazySerializerProvider extends km.j_2 implements jm.a_2 {
   public static final LazySerializerProvider instance = new LazySerializerProvider();

   @Override
   public final Object g() {
      return LowercaseEnumSerializer2.INSTANCE;
   }

   public LazySerializerProvider() {
      super(0);
   }
}
