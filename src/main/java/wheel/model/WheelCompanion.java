/*
 * Hands out the single shared WheelSerializer for Wheel values.
 */
package wheel.model;

import kotlinx.serialization.KSerializer;

public final class WheelCompanion {
   public final KSerializer serializer() {
      return WheelSerializer.INSTANCE;
   }
}
