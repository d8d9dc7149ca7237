/*
 * Returns the one shared SubFilterSerializer instance on every call.
 */
package app.datamodels;

public final class SubFilterCompanion {
    public final dn.b_2 serializer() {
        return SubFilterSerializer.instance;
    }
}
