/*
 * Returns the shared CreateAddressSerializer instance for encoding and decoding CreateAddress.
 */
package contact;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class CreateAddressCompanion {
   @NotNull
   public final KSerializer serializer() {
      return CreateAddressSerializer.INSTANCE;
   }
}
