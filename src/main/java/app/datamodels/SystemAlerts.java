/*
 * Holds one push notification flag as a serializable value with value-based equals, hashCode and
 * toString.
 */
package app.datamodels;

@kotlinx.serialization.Serializable
public final class SystemAlerts {
   public static final NotificationsStatusSystemAlertsCompanion Companion = new NotificationsStatusSystemAlertsCompanion();
   public final boolean pushNotification;

   // Used by the generated serializer; seen is the bitmask of decoded elements.
   public SystemAlerts(int seen, boolean pushNotification) {
      // pushNotification is required. A seen without bit 1 calls le.l_2.V, and throw null stops
      // construction.
      if (1 != (seen & 1)) {
         le.l_2.V(seen, 1, NotificationsStatusSystemAlertsSerializer.descriptor);
         throw null;
      } else {
         this.pushNotification = pushNotification;
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SystemAlerts)) {
         return false;
      } else {
         SystemAlerts alerts = (SystemAlerts)other;
         return this.pushNotification == alerts.pushNotification;
      }
   }

   @Override
   public int hashCode() {
      // The hash is 1 for true and 0 for false; NotificationsStatus computes the same 1 or 0 from
      // this flag.
      int result = this.pushNotification ? 1 : 0;
      if(result != 0) {
         result = 1;
      }

      return result;
   }

   @Override
   public String toString() {
      return "SystemAlerts(pushNotification=" + this.pushNotification + ")";
   }
}
