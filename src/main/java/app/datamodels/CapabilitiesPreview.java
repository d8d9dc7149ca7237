/*
 * Holds one capability flag, canView, as a serializable value with value-based equals, hashCode
 * and toString.
 */
package app.datamodels;

@kotlinx.serialization.Serializable
public final class CapabilitiesPreview {
   public static final CapabilitiesPreviewCompanion Companion = new CapabilitiesPreviewCompanion();
   public final boolean canView;

   /**
    * The no-argument constructor gives the same value as an input without canView: false.
    */
   public CapabilitiesPreview() {
      this.canView = false;
   }

   // Used by the generated serializer; seen is the bitmask of decoded elements.
   public CapabilitiesPreview(int seen, boolean canView) {
      // A mask of 0 makes this test always false, so no element is required. Only bit 1 decides
      // whether canView takes the decoded value or false.
      if((seen & 0) != 0) {
         le.l_2.V(seen, 0, CapabilitiesPreviewSerializer.descriptor);
         throw null;
      } else {
         if((seen & 1) == 0) {
            this.canView = false;
         } else {
            this.canView = canView;
         }

      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CapabilitiesPreview)) {
         return false;
      } else {
         CapabilitiesPreview preview = (CapabilitiesPreview)other;
         return this.canView == preview.canView;
      }
   }

   @Override
   public int hashCode() {
      // Gives 1 for true and 0 for false; the following step leaves either value unchanged.
      int result = this.canView ? 1 : 0;
      if(result != 0) {
         result = 1;
      }

      return result;
   }

   @Override
   public String toString() {
      return "CapabilitiesPreview(canView=" + this.canView + ")";
   }
}
