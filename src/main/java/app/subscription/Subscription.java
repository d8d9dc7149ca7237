/*
 * Serializable record of a user ID, a token and a SubscriptionType, built either from decoded
 * fields with a presence mask or directly.
 */
package app.subscription;

import le.l_2;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class Subscription {
   public static final SubscriptionCompanion Companion = new SubscriptionCompanion();
   public final String userId;
   public final String token;
   public final SubscriptionType type;

   public Subscription(int seen0, String userId, String token, SubscriptionType type) {
      // All three fields are required.
      if (7 != (seen0 & 7)) {
         l_2.V(seen0, 7, SubscriptionSerializer.descriptor);
         throw null;
      } else {
         this.userId = userId;
         this.token = token;
         this.type = type;
      }
   }

   public Subscription(String userId, String token, SubscriptionType type) {
      // Only userId is checked here; token and type may be null.
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.userId = userId;
      this.token = token;
      this.type = type;
   }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<Subscription> serializer() {
        return (kotlinx.serialization.KSerializer<Subscription>) Companion.serializer();
    }
}
