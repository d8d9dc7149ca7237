/*
 * Returns the one shared serializer instance for SystemMessagesResponse values.
 */
package models;

public final class SystemMessagesResponseCompanion {
   public dn.b_2 serializer() {
      return SystemMessagesResponseSerializer.INSTANCE;
   }
}
