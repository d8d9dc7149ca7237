/*
 * Hands out the single shared WheelResponseSerializer for WheelResponse values.
 */
package wheel.model;

import kotlinx.serialization.KSerializer;

public final class WheelResponseCompanion {
   public final KSerializer serializer() {
      return WheelResponseSerializer.INSTANCE;
   }
}
