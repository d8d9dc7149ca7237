/*
 * Returns the shared ContactActivitySerializer instance as an untyped KSerializer.
 */
package contact;

import kotlinx.serialization.KSerializer;

public final class ContactActivityCompanion {
  public final KSerializer serializer() {
    return ContactActivitySerializer.instance;
  }
}
