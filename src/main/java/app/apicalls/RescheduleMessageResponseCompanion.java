/*
 * Returns the shared RescheduleMessageResponseSerializer instance as RescheduleMessageResponse's
 * serializer.
 */
package app.apicalls;

public final class RescheduleMessageResponseCompanion {
    public final dn.b_2 serializer() {
        return RescheduleMessageResponseSerializer.instance;
    }
}
