/*
 * Returns the shared ContactsResultSerializer instance used to encode and decode ContactsResult.
 */
package contact;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ContactsResultCompanion {
   @NotNull
   public final KSerializer serializer() {
      return ContactsResultSerializer.INSTANCE;
   }
}
