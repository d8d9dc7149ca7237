/*
 * Returns the one shared ContentSubFilterSerializer instance on every call.
 */
package app.datamodels;

public final class ContentSubFilterCompanion {
    public final dn.b_2 serializer() {
        return ContentSubFilterSerializer.instance;
    }
}
