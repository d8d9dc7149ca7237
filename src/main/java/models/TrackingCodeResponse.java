/*
 * Holds one required trackingCode string, set only by the decoding constructor, which receives a
 * mask of the fields read. Equality and the hash depend on trackingCode alone, so two responses
 * with the same code are equal and hash alike.
 */
package models;

import com.google.android.material.datepicker.f_2;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class TrackingCodeResponse {
   public static final TrackingCodeResponseCompanion Companion;
   public final String trackingCode;

   public String toString() {
      return f_2.x(new StringBuilder("TrackingCodeResponse(trackingCode="), this.trackingCode, ")");
   }

   public int hashCode() {
      return this.trackingCode.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrackingCodeResponse)) {
         return false;
      } else {
         TrackingCodeResponse that = (TrackingCodeResponse)other;
         return Intrinsics.areEqual(this.trackingCode, that.trackingCode);
      }
   }

   /**
    * Only bit 0 matters: a mask of 0 gives 0 & 1 = 0 and ends in the throw, while any odd mask
    * stores trackingCode.
    */
   public TrackingCodeResponse(int seenMask, String trackingCode) {
      // fails when a required field was not decoded
      if (1 != (seenMask & 1)) {
         le.l_2.V(seenMask, 1, TrackingCodeResponseSerializer.descriptor);
         throw null;
      }

      this.trackingCode = trackingCode;
   }

   static {
      Companion = new TrackingCodeResponseCompanion();
   }
}
