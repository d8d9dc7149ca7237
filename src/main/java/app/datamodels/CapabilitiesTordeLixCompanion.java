/*
 * Hands out the shared CapabilitiesTordeLixSerializer instance as this model's serializer.
 */
package app.datamodels;

public final class CapabilitiesTordeLixCompanion {
   public final dn.b_2 serializer() {
      return CapabilitiesTordeLixSerializer.instance;
   }
}
