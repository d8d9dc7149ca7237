/*
 * Returns the shared PagingSerializer instance as an untyped KSerializer.
 */
package contact;

import kotlinx.serialization.KSerializer;

public final class PagingCompanion {
  public final KSerializer serializer() {
    return PagingSerializer.INSTANCE;
  }
}
