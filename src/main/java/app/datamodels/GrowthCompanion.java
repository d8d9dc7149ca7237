/*
 * Returns the shared ActivityHighlightGrowthSerializer instance as the serializer for Growth
 * values.
 */
package app.datamodels;

public final class GrowthCompanion {
   public final dn.b_2 serializer() {
      return ActivityHighlightGrowthSerializer.instance;
   }
}
