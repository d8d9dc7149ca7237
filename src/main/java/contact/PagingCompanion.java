package contact;

import dn.KSerializer;

public final class PagingCompanion {
  /**
   * Returns the shared PagingSerializer instance for Paging.
   */
  public final KSerializer serializer() {
    return PagingSerializer.INSTANCE;
  }
}
