/*
 * Request body that pairs an optional delivery type with an optional contact. Either value may be
 * null, but when decoded both keys must be present, and the mask constructor enforces this.
 * Equality and hashing are null-safe over both fields.
 */
package contact;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class ContactTemplatesRequestBody {
   @NotNull
   public static final ContactTemplatesRequestBodyCompanion Companion = new ContactTemplatesRequestBodyCompanion();
   @Nullable
   public final String deliveryType;
   @Nullable
   public final Contact contact;

   public ContactTemplatesRequestBody(@Nullable String deliveryType, @Nullable Contact contact) {
      this.deliveryType = deliveryType;
      this.contact = contact;
   }

   /**
    * Bit 0 marks deliveryType and bit 1 marks contact, and both must be set. A payload missing
    * contact gives seen = 1, so the constructor calls le.l_2.V and throws.
    */
   public ContactTemplatesRequestBody(int seen, @Nullable String deliveryType, @Nullable Contact contact) {
      if (3 != (seen & 3)) {
         le.l_2.V(seen, 3, ContactTemplatesRequestBodySerializer.descriptor);
         throw null;
      }

      this.deliveryType = deliveryType;
      this.contact = contact;
   }

   @NotNull
   public String toString() {
      return "ContactTemplatesRequestBody(deliveryType=" + this.deliveryType + ", contact=" + this.contact + ")";
   }

   /**
    * Null fields hash as 0, so a body with both fields null hashes to 0; otherwise the result is
    * deliveryTypeHash * 31 + contactHash.
    */
   public int hashCode() {
      String deliveryType = this.deliveryType;
      int contactHash = 0;
      int deliveryTypeHash;
      if (deliveryType != null) {
         deliveryTypeHash = deliveryType.hashCode();
      } else {
         deliveryTypeHash = 0;
      }

      Contact contact = this.contact;
      if (contact != null) {
         contactHash = contact.hashCode();
      }

      return deliveryTypeHash * 31 + contactHash;
   }

   /**
    * Two bodies are equal when both fields match under null-safe equals, which includes both being
    * null.
    */
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof ContactTemplatesRequestBody) {
            ContactTemplatesRequestBody that = (ContactTemplatesRequestBody)other;
            if (Intrinsics.areEqual(this.deliveryType, that.deliveryType) && Intrinsics.areEqual(this.contact, that.contact)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
