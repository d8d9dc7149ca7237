/*
 * Immutable holder of one required boolean, pushNotification, with value-based equals, hashCode
 * and toString; it is built from a bitmask of decoded elements.
 */
package app.datamodels;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class Broadcasts {
    public static final SerializerAccessor2 Companion = new SerializerAccessor2();
    public final boolean pushNotification;

    public int hashCode() {
        int result = this.pushNotification ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof Broadcasts == false) return false;
        Broadcasts other = (Broadcasts) o;
        return this.pushNotification == other.pushNotification;
    }

    public String toString() {
        return "Broadcasts(pushNotification=" + this.pushNotification + ")";
    }

    public Broadcasts(int seen, boolean pushNotification) {
        // Any odd seen stores the flag; an even seen makes throwMissingFieldException throw
        // MissingFieldException, and throw null only ends the branch so javac accepts the
        // unassigned final field.
        if (1 == (seen & 1)) {
            this.pushNotification = pushNotification;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, NotificationsBroadcastsSerializer.descriptor);
            throw null;
        }
    }

}
