/*
 * Gives callers the shared TokenInfoSerializer.instance whenever serializer is called.
 */
package app.datamodels;

public final class TokenInfoCompanion {
    public final dn.b_2 serializer() {
        return TokenInfoSerializer.instance;
    }
}
