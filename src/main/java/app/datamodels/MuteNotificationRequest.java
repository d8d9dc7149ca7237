/*
 * Request body with a single notification type string that defaults to "push-notification". Both
 * constructors fall back to that default: the no-argument one always, and the bitmask one whenever
 * bit 1 is clear.
 */
package app.datamodels;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class MuteNotificationRequest {
    public static final MuteNotificationRequestCompanion Companion = new MuteNotificationRequestCompanion();
    public final String notificationType;

    public MuteNotificationRequest() {
        this.notificationType = "push-notification";
    }

    public MuteNotificationRequest(int i, String notificationType) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, MuteNotificationRequestSerializer.descriptor);
            throw null;
        }
        // Bit 1 clear means the element was absent, so the default replaces whatever argument was
        // passed.
        if ((i & 1) == 0) {
            this.notificationType = "push-notification";
        } else {
            this.notificationType = notificationType;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MuteNotificationRequest) && Intrinsics.areEqual(this.notificationType, ((MuteNotificationRequest) obj).notificationType);
    }

    public int hashCode() {
        return this.notificationType.hashCode();
    }

    public String toString() {
        return "MuteNotificationRequest(notificationType=" + this.notificationType + ")";
    }
}
