/*
 * Holds a single required id string, set only by the decoding constructor, which receives a mask
 * of the fields read. Equality and the hash follow the id alone, so two responses with the same id
 * are equal and hash alike.
 */
package models;

import com.google.android.material.datepicker.f_2;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class BroadcastMessageIdResponse {
   public static final BroadcastMessageIdResponseCompanion Companion;
   public final String id;

   public String toString() {
      return f_2.x(new StringBuilder("BroadcastMessageIdResponse(id="), this.id, ")");
   }

   public int hashCode() {
      return this.id.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BroadcastMessageIdResponse)) {
         return false;
      } else {
         BroadcastMessageIdResponse that = (BroadcastMessageIdResponse)other;
         return Intrinsics.areEqual(this.id, that.id);
      }
   }

   /**
    * Only bit 0 counts: a mask of 0 gives 0 & 1 = 0 and ends in the throw, while any odd mask
    * stores id.
    */
   public BroadcastMessageIdResponse(int seenMask, String id) {
      // fails when a required field was not decoded
      if (1 != (seenMask & 1)) {
         le.l_2.V(seenMask, 1, BroadcastMessageIdResponseSerializer.descriptor);
         throw null;
      }

      this.id = id;
   }

   static {
      Companion = new BroadcastMessageIdResponseCompanion();
   }
}
