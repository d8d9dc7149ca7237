/*
 * Returns the shared RescheduleMessageRequestSerializer instance.
 */
package app.apicalls;

public final class RescheduleMessageRequestCompanion {
    public dn.b_2 serializer() { return RescheduleMessageRequestSerializer.INSTANCE; }
}
