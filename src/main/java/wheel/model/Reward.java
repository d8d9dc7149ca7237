package wheel.model;

import com.google.android.material.datepicker.f_2;

import hashing.HashUtils;

import plugin.PackUtils;

import kotlin.jvm.internal.Intrinsics;

import serialization.Serializable;

@Serializable
public final class Reward {
   public final String rewardAssetUri;
   public final String rewardDescription;
   public final String collectUri;
   public static final RewardCompanion Companion = new RewardCompanion();

   /**
    * seen holds a bit per decoded field: 1 assetUri, 2 description, 4 collectUri.
    */
   public Reward(int seen, String rewardAssetUri, String rewardDescription, String collectUri) {
      // Both leading fields are required.
      if (3 != (seen & 3)) {
         PackUtils.throwMissingFields(seen, 3, RewardSerializer.descriptor);
         // This throw ends the constructor even if the call above returns.
         throw null;
      }
      this.rewardAssetUri = rewardAssetUri;
      this.rewardDescription = rewardDescription;
      // Without bit 4, collectUri is null whatever value was passed.
      if ((seen & 4) == 0) {
         this.collectUri = null;
      } else {
         this.collectUri = collectUri;
      }
   }

   @Override
   public final String toString() {
      return f_2.x(new StringBuilder("Reward(rewardAssetUri=").append(this.rewardAssetUri)
              .append(", rewardDescription=").append(this.rewardDescription).append(", collectUri="), this.collectUri, ")");
   }

   @Override
   public final int hashCode() {
      // Combines fields with factor 31; a null collectUri adds 0. The two required fields are
      // assumed non-null here.
      int hash = this.rewardAssetUri.hashCode() * 31;
      int combined = HashUtils.mixHash(this.rewardDescription, hash, 31);
      String collectUri = this.collectUri;
      return combined + (collectUri == null ? 0 : collectUri.hashCode());
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Reward)) {
         return false;
      } else {
         Reward other = (Reward)obj;
         if (!Intrinsics.areEqual(this.rewardAssetUri, other.rewardAssetUri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rewardDescription, other.rewardDescription)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.collectUri, other.collectUri);
         }
      }
   }
}
