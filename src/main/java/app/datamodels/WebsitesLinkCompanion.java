/*
 * Returns the one shared WebsitesLinkSerializer instance on every call.
 */
package app.datamodels;

public final class WebsitesLinkCompanion {
    public final dn.b_2 serializer() {
        return WebsitesLinkSerializer.instance;
    }
}
