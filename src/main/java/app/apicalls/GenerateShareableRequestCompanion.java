/*
 * Returns the shared GenerateShareableRequestSerializer instance.
 */
package app.apicalls;

public final class GenerateShareableRequestCompanion {
    public dn.b_2 serializer() { return GenerateShareableRequestSerializer.INSTANCE; }
}
