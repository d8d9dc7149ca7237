/*
 * Returns the one shared serializer instance for ContactCreationResponse values.
 */
package models;

public final class ContactCreationResponseCompanion {
   public dn.b_2 serializer() {
      return ContactCreationResponseSerializer.INSTANCE;
   }
}
