/*
 * Returns the shared TemplateContentSerializer instance for encoding and decoding TemplateContent.
 */
package contact;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class TemplateContentCompanion {
   @NotNull
   public final KSerializer serializer() {
      return TemplateContentSerializer.INSTANCE;
   }
}
