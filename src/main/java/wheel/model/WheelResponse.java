package wheel.model;

import plugin.PackUtils;

import kotlin.jvm.internal.Intrinsics;

import serialization.Serializable;

@Serializable
public final class WheelResponse {
   public final Wheel wheel;
   public static final WheelResponseCompanion Companion = new WheelResponseCompanion();

   public WheelResponse(int seen, Wheel wheel) {
      if ((seen & 0) != 0) {
         PackUtils.throwMissingFields(seen, 0, WheelResponseSerializer.descriptor);
         throw null;
      }
      // Without bit 1, wheel stays null, so an empty input gives a response with no wheel.
      if ((seen & 1) == 0) {
         this.wheel = null;
      } else {
         this.wheel = wheel;
      }
   }

   @Override
   public final String toString() {
      return "WheelResponse(wheel=" + this.wheel + ")";
   }

   @Override
   public final int hashCode() {
      // A null wheel hashes to 0, so responses without a wheel are equal and share a hash.
      Wheel wheel = this.wheel;
      int hash;
      if (wheel == null) {
         hash = 0;
      } else {
         hash = wheel.hashCode();
      }

      return hash;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof WheelResponse)) {
         return false;
      } else {
         WheelResponse other = (WheelResponse)obj;
         return Intrinsics.areEqual(this.wheel, other.wheel);
      }
   }
}
