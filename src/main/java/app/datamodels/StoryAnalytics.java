/*
 * Holds a display name and a value string for story analytics as a serializable value with
 * value-based equals, hashCode and toString.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class StoryAnalytics {
   public static final StoryAnalyticsCompanion2 Companion = new StoryAnalyticsCompanion2();
   public final String displayName;
   public final String value;

   // Used by the generated serializer; seen is the bitmask of decoded elements.
   public StoryAnalytics(int seen, String displayName, String value) {
      // displayName and value are both required, so a seen of 1 or 2 fails the mask of 3.
      if (3 != (seen & 3)) {
         le.l_2.V(seen, 3, StoryAnalyticsSerializer.descriptor);
         throw null;
      } else {
         this.displayName = displayName;
         this.value = value;
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StoryAnalytics)) {
         return false;
      } else {
         StoryAnalytics analytics = (StoryAnalytics)other;
         // displayName is compared first, and value is checked only when the names match.
         if(!Intrinsics.areEqual(this.displayName, analytics.displayName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, analytics.value);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is 31 times the name's hash plus the value's hash. For "a" and "b" that is 97 *
      // 31 + 98 = 3105.
      return this.displayName.hashCode() * 31 + this.value.hashCode();
   }

   @Override
   public String toString() {
      return "StoryAnalytics(displayName=" + this.displayName + ", value=" + this.value + ")";
   }
}
