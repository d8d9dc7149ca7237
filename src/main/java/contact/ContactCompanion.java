/*
 * Returns the shared ContactSerializer instance as an untyped KSerializer.
 */
package contact;

import kotlinx.serialization.KSerializer;

public final class ContactCompanion {
  public final KSerializer serializer() {
    return ContactSerializer.instance;
  }
}
