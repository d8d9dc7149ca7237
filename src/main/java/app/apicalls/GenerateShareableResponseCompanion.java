/*
 * Returns the shared GenerateShareableResponseSerializer instance as GenerateShareableResponse's
 * serializer.
 */
package app.apicalls;

public final class GenerateShareableResponseCompanion {
    public final dn.b_2 serializer() {
        return GenerateShareableResponseSerializer.instance;
    }
}
