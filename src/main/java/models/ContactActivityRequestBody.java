/*
 * Carries a required contactId, a paging value and an optional modifiedAfter string, built either
 * directly or by the decoding constructor from a bit mask of fields read. In that mask, bit 0 is
 * contactId, bit 1 paging and bit 2 modifiedAfter, matching
 * ContactActivityRequestBodySerializer.d. Equality compares the three fields in order through
 * Intrinsics.areEqual, and the hash combines them with the multiply-by-31 scheme.
 */
package models;

import com.google.android.material.datepicker.f_2;
import contact.Paging;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ContactActivityRequestBody {
   public static final ContactActivityRequestBodyCompanion Companion;
   public final String contactId;
   public final Paging paging;
   public final String modifiedAfter;

   /**
    * Only contactId goes through Intrinsics.checkNotNullParameter with its name. Paging and modifiedAfter are stored as
    * given.
    */
   public ContactActivityRequestBody(String contactId, Paging paging, String modifiedAfter) {
      Intrinsics.checkNotNullParameter(contactId, "contactId");
      this.contactId = contactId;
      this.paging = paging;
      this.modifiedAfter = modifiedAfter;
   }

   public String toString() {
      return f_2.x(new StringBuilder("ContactActivityRequestBody(contactId=")
              .append(this.contactId).append(", paging=").append(this.paging).append(", modifiedAfter="), this.modifiedAfter, ")");
   }

   public int hashCode() {
      int result = this.contactId.hashCode();
      result = result * 31 + this.paging.hashCode();
      // A null modifiedAfter contributes 0 to this last step.
      result = result * 31 + (this.modifiedAfter == null ? 0 : this.modifiedAfter.hashCode());
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactActivityRequestBody)) {
         return false;
      } else {
         ContactActivityRequestBody that = (ContactActivityRequestBody)other;
         if (!Intrinsics.areEqual(this.contactId, that.contactId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paging, that.paging)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.modifiedAfter, that.modifiedAfter);
         }
      }
   }

   /**
    * contactId and paging must both have been read: a mask of 5 gives 5 & 3 = 1 and ends in the
    * throw.
    */
   public ContactActivityRequestBody(int seenMask, String contactId, Paging paging, String modifiedAfter) {
      // fails when a required field was not decoded
      if (3 != (seenMask & 3)) {
         le.l_2.V(seenMask, 3, ContactActivityRequestBodySerializer.descriptor);
         throw null;
      }

      this.contactId = contactId;
      this.paging = paging;
      // Mask 3 lacks bit 2, so modifiedAfter becomes null whatever was passed; mask 7 stores the
      // argument.
      if ((seenMask & 4) == 0) {
         this.modifiedAfter = null;
      } else {
         this.modifiedAfter = modifiedAfter;
      }

   }

   static {
      Companion = new ContactActivityRequestBodyCompanion();
   }
}
