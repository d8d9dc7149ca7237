/*
 * Hands callers the shared UserSerializer instance for User values.
 */
package app.datamodels.radar;

public final class UserCompanion {

    public final dn.b_2 serializer() {
        return UserSerializer.instance;
    }
}
