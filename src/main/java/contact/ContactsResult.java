/*
 * One page of contacts: the number of records skipped, the page size, the total count and the
 * contacts on this page. It is built only through the mask constructor, which requires all four
 * fields. Value equality and hashing cover every field.
 */
package contact;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class ContactsResult {
   @NotNull
   public static final ContactsResultCompanion Companion = new ContactsResultCompanion();
   public final int skippedRecords;
   public final int pageSize;
   public final int total;
   @NotNull
   public final List<Contact> records;
   /**
    * Only slot 3 is filled, with a list serializer over ContactSerializer.
    * ContactsResultSerializer reads this slot when encoding and when decoding, and the int slots
    * stay null.
    */
   @NotNull
   public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(ContactSerializer.INSTANCE)};

   public ContactsResult(int seen, int skippedRecords, int pageSize, int total, List records) {
      // Bits 1, 2, 4 and 8 must all be set. A response without total gives seen = 11, and 11 & 15
      // is not 15, so construction throws.
      if (15 != (seen & 15)) {
         le.l_2.V(seen, 15, ContactsResultSerializer.descriptor);
         throw null;
      } else {
         this.skippedRecords = skippedRecords;
         this.pageSize = pageSize;
         this.total = total;
         this.records = records;
      }
   }

   @NotNull
   public String toString() {
      return "ContactsResult(skippedRecords=" + this.skippedRecords + ", pageSize=" + this.pageSize + ", total=" + this.total + ", records=" + this.records + ")";
   }

   public int hashCode() {
      // For example, skippedRecords 0, pageSize 20, total 0 and an empty list (hash 1) give
      // ((0*31+20)*31+0)*31+1 = 19221.
      return ((this.skippedRecords * 31 + this.pageSize) * 31 + this.total) * 31 + this.records.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof ContactsResult) {
            ContactsResult that = (ContactsResult)other;
            if (this.skippedRecords == that.skippedRecords && this.pageSize == that.pageSize && this.total == that.total && Intrinsics.areEqual(this.records, that.records)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
