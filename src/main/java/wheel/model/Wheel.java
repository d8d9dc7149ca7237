package wheel.model;

import plugin.PackUtils;

import kotlin.jvm.internal.Intrinsics;

import serialization.Serializable;

@Serializable
public final class Wheel {
   public final String wheelAssetUri;
   public final int wheelSectorCount;
   public final int rewardIndex;
   public final Reward reward;
   public static final WheelCompanion Companion = new WheelCompanion();

   /**
    * seen holds a bit per decoded field: 1 asset, 2 sector count, 4 reward index, 8 reward.
    */
   public Wheel(int seen, String wheelAssetUri, int wheelSectorCount, int rewardIndex, Reward reward) {
      // All four fields are required.
      if (15 != (seen & 0xf)) {
         PackUtils.throwMissingFields(seen, 15, WheelSerializer.descriptor);
         // This throw ends the constructor even if the call above returns.
         throw null;
      }
      this.wheelAssetUri = wheelAssetUri;
      this.wheelSectorCount = wheelSectorCount;
      this.rewardIndex = rewardIndex;
      this.reward = reward;
   }

   @Override
   public final String toString() {
      return "Wheel(wheelAssetUri=" + this.wheelAssetUri + ", wheelSectorCount=" + this.wheelSectorCount + ", rewardIndex=" + this.rewardIndex + ", reward=" + this.reward + ")";
   }

   @Override
   public final int hashCode() {
      int assetHash = this.wheelAssetUri.hashCode();
      int sectorCount = this.wheelSectorCount;
      int index = this.rewardIndex;
      // Combines fields with factor 31; reward is required, so it is never null here.
      return ((assetHash * 31 + sectorCount) * 31 + index) * 31 + this.reward.hashCode();
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Wheel)) {
         return false;
      } else {
         Wheel other = (Wheel)obj;
         if (!Intrinsics.areEqual(this.wheelAssetUri, other.wheelAssetUri)) {
            return false;
         } else if (this.wheelSectorCount != other.wheelSectorCount) {
            return false;
         } else if (this.rewardIndex != other.rewardIndex) {
            return false;
         } else {
            return Intrinsics.areEqual(this.reward, other.reward);
         }
      }
   }
}
