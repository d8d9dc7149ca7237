/*
 * Hands out the single shared serializer object for ChangeStatusRequest.
 */
package app.apicalls;

public final class ChangeStatusRequestCompanion {
    public kotlinx.serialization.KSerializer serializer() { return ChangeStatusRequestSerializer.INSTANCE; }
}
