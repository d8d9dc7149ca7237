package contact;

import dn.KSerializer;

public final class ContactActivityCompanion {
  /**
   * Returns the shared ContactActivitySerializer singleton.
   */
  public final KSerializer serializer() {
    return ContactActivitySerializer.instance;
  }
}
