/*
 * Hands out ResolvedUriSerializer.INSTANCE, the serializer for ResolvedUri.
 */
package app.datamodels;

public final class ResolvedUriCompanion {
    public final dn.b_2 serializer() {
        return ResolvedUriSerializer.INSTANCE;
    }
}
