/*
 * Hands out the shared SubscriptionSerializer instance for Subscription.serializer().
 */
package app.subscription;

public final class SubscriptionCompanion {
   public final dn.b_2 serializer() {
      return SubscriptionSerializer.instance;
   }
}
