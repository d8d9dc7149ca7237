/*
 * Groups the system alert and broadcast notification settings into one serializable value with
 * value-based equals, hashCode and toString.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class NotificationsStatus {
   public static final SerializerHolderC Companion = new SerializerHolderC();
   public final SystemAlerts systemAlerts;
   public final Broadcasts broadcasts;

   // Used by the generated serializer; seen is the bitmask of decoded elements.
   public NotificationsStatus(int seen, SystemAlerts systemAlerts, Broadcasts broadcasts) {
      // Both elements are required. seen must have bits 1 and 2 set, or le.l_2.V is called and
      // throw null ends construction.
      if (3 != (seen & 3)) {
         le.l_2.V(seen, 3, NotificationsStatusSerializer.descriptor);
         throw null;
      } else {
         this.systemAlerts = systemAlerts;
         this.broadcasts = broadcasts;
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NotificationsStatus)) {
         return false;
      } else {
         NotificationsStatus status = (NotificationsStatus)other;
         // Equality defers to each part's own equals, checking systemAlerts first.
         if(!Intrinsics.areEqual(this.systemAlerts, status.systemAlerts)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.broadcasts, status.broadcasts);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash uses only each part's pushNotification flag, mapped to 1 or 0.
      int systemAlertsHash = this.systemAlerts.pushNotification ? 1 : 0;
      if(systemAlertsHash != 0) {
         systemAlertsHash = 1;
      }

      int broadcastsHash = this.broadcasts.pushNotification ? 1 : 0;
      if(broadcastsHash != 0) {
         broadcastsHash = 1;
      }

      // systemAlerts true and broadcasts false give 1 * 31 + 0 = 31; both true give 32.
      return systemAlertsHash * 31 + broadcastsHash;
   }

   @Override
   public String toString() {
      return "NotificationsStatus(systemAlerts=" + this.systemAlerts + ", broadcasts=" + this.broadcasts + ")";
   }
}
