/*
 * Gives out the shared UpdateCustomClaimsSerializer instance for UpdateCustomClaims.
 */
package app.claims;

public final class UpdateCustomClaimsSerializerCompanion {
    public final dn.b_2 serializer() {
        return UpdateCustomClaimsSerializer.instance;
    }
}
