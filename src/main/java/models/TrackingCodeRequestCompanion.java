/*
 * Returns the one shared serializer instance for TrackingCodeRequest values.
 */
package models;

public final class TrackingCodeRequestCompanion {
   public dn.b_2 serializer() {
      return TrackingCodeRequestSerializer.INSTANCE;
   }
}
