package app.datamodels;

// lazily supplies the enum serializer
public final class SerializerSupplier extends km.j_2 implements jm.a_2 {
   public static final SerializerSupplier INSTANCE = new SerializerSupplier();

   public SerializerSupplier() {
      super(0);
   }

   @Override
   public final Object g() {
      return EnumSerializer.INSTANCE;
   }
}
