/*
 * Returns the one shared PagingSerializer instance on every call.
 */
package app.datamodels;

public final class PagingCompanion {
    public final dn.b_2 serializer() {
        return PagingSerializer.instance;
    }
}
