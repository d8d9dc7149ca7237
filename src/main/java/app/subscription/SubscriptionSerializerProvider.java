package app.subscription;

public final class SubscriptionSerializerProvider extends km.j_2 implements jm.a_2 {
   public static final SubscriptionSerializerProvider instance = new SubscriptionSerializerProvider();

   public SubscriptionSerializerProvider() {
      super(0);
   }

   @Override
   public final Object g() {
      return EnumSerializer.instance;
   }
}
