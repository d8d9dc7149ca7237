/*
 * Wraps a required list of assets decoded through StoryAssetSerializer, built only by the decoding
 * constructor from a mask of fields read. The static childSerializers array holds the list
 * serializer that StoryAssetsSerializer reads at index 0 for describing, writing and reading the
 * field. Equality and hashing defer to the list itself.
 */
package models;

import app.datamodels.StoryAssetSerializer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class StoryAssets {
   public static final StoryAssetsCompanion Companion;
   public static final dn.b_2[] childSerializers;
   public final List assets;

   public String toString() {
      return "StoryAssets(assets=" + this.assets + ")";
   }

   public int hashCode() {
      return this.assets.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StoryAssets)) {
         return false;
      } else {
         StoryAssets that = (StoryAssets)other;
         return Intrinsics.areEqual(this.assets, that.assets);
      }
   }

   /**
    * Bit 0 marks assets; a mask of 0 ends in the throw before the field is assigned.
    */
   public StoryAssets(int seenMask, List assets) {
      // fails when a required field was not decoded
      if (1 != (seenMask & 1)) {
         le.l_2.V(seenMask, 1, StoryAssetsSerializer.descriptor);
         throw null;
      }

      this.assets = assets;
   }

   static {
      Companion = new StoryAssetsCompanion();
      childSerializers = new dn.b_2[]{new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(StoryAssetSerializer.INSTANCE))};
   }
}
