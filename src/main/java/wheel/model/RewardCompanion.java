/*
 * Hands out the single shared RewardSerializer for Reward values.
 */
package wheel.model;

import kotlinx.serialization.KSerializer;

public final class RewardCompanion {
   public final KSerializer serializer() {
      return RewardSerializer.INSTANCE;
   }
}
