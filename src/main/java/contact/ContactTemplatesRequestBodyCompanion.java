/*
 * Gives callers the shared ContactTemplatesRequestBodySerializer instance for this request body.
 */
package contact;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ContactTemplatesRequestBodyCompanion {
   @NotNull
   public final KSerializer serializer() {
      return ContactTemplatesRequestBodySerializer.INSTANCE;
   }
}
