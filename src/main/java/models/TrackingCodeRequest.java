/*
 * Carries one required contactId, built either directly or by the decoding constructor from a mask
 * of fields read. Equality and the hash depend only on contactId, so two requests for the same
 * contact are equal and hash alike.
 */
package models;

import com.google.android.material.datepicker.f_2;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class TrackingCodeRequest {
   public static final TrackingCodeRequestCompanion Companion;
   public final String contactId;

   /**
    * The direct constructor passes contactId through Intrinsics.checkNotNullParameter with its name before storing it.
    */
   public TrackingCodeRequest(String contactId) {
      Intrinsics.checkNotNullParameter(contactId, "contactId");
      this.contactId = contactId;
   }

   public String toString() {
      return f_2.x(new StringBuilder("TrackingCodeRequest(contactId="), this.contactId, ")");
   }

   public int hashCode() {
      return this.contactId.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrackingCodeRequest)) {
         return false;
      } else {
         TrackingCodeRequest that = (TrackingCodeRequest)other;
         return Intrinsics.areEqual(this.contactId, that.contactId);
      }
   }

   /**
    * Unlike the direct constructor, this one runs no null check on contactId and depends on bit 0
    * of the mask instead; a mask of 2 gives 2 & 1 = 0 and ends in the throw.
    */
   public TrackingCodeRequest(int seenMask, String contactId) {
      // fails when a required field was not decoded
      if (1 != (seenMask & 1)) {
         le.l_2.V(seenMask, 1, TrackingCodeRequestSerializer.descriptor);
         throw null;
      }

      this.contactId = contactId;
   }

   static {
      Companion = new TrackingCodeRequestCompanion();
   }
}
