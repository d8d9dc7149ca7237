/*
 * Status made of a translated label, a raw value, a color and an update time, built only from
 * decoded data through the mask constructor. All four fields are required, and equality and
 * hashing cover every one of them.
 */
package contact;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class Status {
   @NotNull
   public static final StatusCompanion Companion = new StatusCompanion();
   @NotNull
   public final String translation;
   @NotNull
   public final String value;
   @NotNull
   public final String color;
   public final long updatedAt;

   public Status(int seen, @Nullable String translation, @Nullable String value, @Nullable String color, long updatedAt) {
      // seen must include bits 1, 2, 4 and 8. A payload without color gives seen = 11, so the
      // constructor calls le.l_2.V and throws before any field is set.
      if (15 != (seen & 15)) {
         le.l_2.V(seen, 15, StatusSerializer.descriptor);
         throw null;
      }

      this.translation = translation;
      this.value = value;
      this.color = color;
      this.updatedAt = updatedAt;
   }

   @NotNull
   public String toString() {
      return "Status(translation=" + this.translation + ", value=" + this.value + ", color=" + this.color + ", updatedAt=" + this.updatedAt + ")";
   }

   public int hashCode() {
      // Works out to ((t*31+v)*31+c)*31 plus the hash of updatedAt. For example, updatedAt = 1
      // adds Long.hashCode(1) = 1 as the last term.
      int result = this.translation.hashCode() * 31;
      result = (result + this.value.hashCode()) * 31;
      result = (result + this.color.hashCode()) * 31;
      return result + Long.hashCode(this.updatedAt);
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof Status) {
            Status that = (Status)other;
            if (Intrinsics.areEqual(this.translation, that.translation) && Intrinsics.areEqual(this.value, that.value) && Intrinsics.areEqual(this.color, that.color) && this.updatedAt == that.updatedAt) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
