/*
 * Holds one option with a required optionId string and a credits count that may be null. Instances
 * come only from the decoding constructor, which takes a bit mask of the fields that were read.
 * Equality and hashing go field by field through Intrinsics.areEqual, so two options with the same
 * id and the same credits, both null included, are equal.
 */
package models;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class BlitzLinkOption {
   public static final BlitzLinkOptionCompanion Companion = new BlitzLinkOptionCompanion();
   public final String optionId;
   public final Integer credits;

   public String toString() {
      return "BlitzLinkOption(optionId=" + this.optionId + ", credits=" + this.credits + ")";
   }

   public int hashCode() {
      // A null credits adds 0, so an option with credits null hashes to optionId.hashCode() * 31.
      int creditsHash = 0;
      int result = this.optionId.hashCode() * 31;
      Integer credits = this.credits;
      if (credits != null) {
         creditsHash = credits.hashCode();
      }

      return result + creditsHash;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BlitzLinkOption)) {
         return false;
      } else {
         BlitzLinkOption that = (BlitzLinkOption)other;
         return Intrinsics.areEqual(this.optionId, that.optionId) && Intrinsics.areEqual(this.credits, that.credits);
      }
   }

   /**
    * Bit 0 of seenMask stands for optionId and bit 1 for credits, the same bits
    * BlitzLinkOptionSerializer.d sets. A mask of 1 gives 1 & 3 = 1, not 3, so the branch runs, and
    * since it ends in throw null the fields are never assigned.
    */
   public BlitzLinkOption(int seenMask, String optionId, Integer credits) {
      // fails when a required field was not decoded
      if (3 != (seenMask & 3)) {
         le.l_2.V(seenMask, 3, BlitzLinkOptionSerializer.descriptor);
         throw null;
      }

      this.optionId = optionId;
      this.credits = credits;
   }
}
