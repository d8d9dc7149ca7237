/*
 * Carries one isPro flag as a serializable value with value-based equals, hashCode and toString.
 */
package app.datamodels;

@kotlinx.serialization.Serializable
public final class UserStatusResult {
   public static final UserStatusResultCompanion Companion = new UserStatusResultCompanion();
   public final boolean isPro;

   /**
    * Without arguments, isPro is false.
    */
   public UserStatusResult() {
      this.isPro = false;
   }

   // Used by the generated serializer; seen is the bitmask of decoded elements.
   public UserStatusResult(int seen, boolean isPro) {
      // Unlike the no-argument constructor, this one requires isPro, so a seen of 0 fails.
      if (1 != (seen & 1)) {
         le.l_2.V(seen, 1, UserStatusResultSerializer.descriptor);
         throw null;
      } else {
         this.isPro = isPro;
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UserStatusResult)) {
         return false;
      } else {
         UserStatusResult result = (UserStatusResult)other;
         return this.isPro == result.isPro;
      }
   }

   @Override
   public int hashCode() {
      // Gives 1 for true and 0 for false.
      int result = this.isPro ? 1 : 0;
      if(result != 0) {
         result = 1;
      }

      return result;
   }

   @Override
   public String toString() {
      return "UserStatusResult(isPro=" + this.isPro + ")";
   }
}
