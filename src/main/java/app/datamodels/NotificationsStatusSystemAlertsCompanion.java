/*
 * Returns the shared NotificationsStatusSystemAlertsSerializer instance from serializer().
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class NotificationsStatusSystemAlertsCompanion {
    public final KSerializer serializer() {
        return NotificationsStatusSystemAlertsSerializer.INSTANCE;
    }
}
