/*
 * Returns the static ActivityHighlightSerializer.INSTANCE each call; nothing is created here.
 */
package app.datamodels;

public final class SerializerHolderA {
    public final dn.b_2 serializer() {
        return ActivityHighlightSerializer.INSTANCE;
    }
}
