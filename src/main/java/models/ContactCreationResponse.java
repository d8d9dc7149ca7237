/*
 * Holds one required contactId string, set only by the decoding constructor, which receives a mask
 * of the fields read. Equality and the hash depend on contactId alone, so two responses with the
 * same id are equal and hash alike.
 */
package models;

import com.google.android.material.datepicker.f_2;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ContactCreationResponse {
   public static final ContactCreationResponseCompanion Companion;
   public final String contactId;

   public String toString() {
      return f_2.x(new StringBuilder("ContactCreationResponse(contactId="), this.contactId, ")");
   }

   public int hashCode() {
      return this.contactId.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactCreationResponse)) {
         return false;
      } else {
         ContactCreationResponse that = (ContactCreationResponse)other;
         return Intrinsics.areEqual(this.contactId, that.contactId);
      }
   }

   /**
    * Only bit 0 matters: a mask of 2 gives 2 & 1 = 0 and ends in the throw, while masks 1 or 3
    * store contactId.
    */
   public ContactCreationResponse(int seenMask, String contactId) {
      // fails when a required field was not decoded
      if (1 != (seenMask & 1)) {
         le.l_2.V(seenMask, 1, ContactCreationResponseSerializer.descriptor);
         throw null;
      }

      this.contactId = contactId;
   }

   static {
      Companion = new ContactCreationResponseCompanion();
   }
}
