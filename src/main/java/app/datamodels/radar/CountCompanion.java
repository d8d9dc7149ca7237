/*
 * Hands callers the one shared CountSerializer instance for Count values.
 */
package app.datamodels.radar;

public final class CountCompanion {
    public final dn.b_2 serializer() {
        return CountSerializer.instance;
    }
}
