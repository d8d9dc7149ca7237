/*
 * Returns the shared HighlightMetaSerializer instance as the serializer for HighlightMeta values.
 */
package app.datamodels;

public final class HighlightMetaCompanion {
   public final dn.b_2 serializer() {
      return HighlightMetaSerializer.instance;
   }
}
