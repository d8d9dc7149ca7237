/*
 * Returns the serializer that SubscriptionType's lazySerializer creates on first use.
 */
package app.subscription;

public final class SubscriptionSerializerHolder {
   public final dn.b_2 serializer() {
      return (dn.b_2)SubscriptionType.lazySerializer.getValue();
   }
}
