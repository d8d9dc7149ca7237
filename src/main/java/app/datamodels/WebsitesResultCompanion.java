/*
 * Hands out WebsitesResultSerializer.INSTANCE, whose descriptor WebsitesResult's mask constructor
 * passes to le.l_2.V.
 */
package app.datamodels;

public final class WebsitesResultCompanion {
    public final dn.b_2 serializer() {
        return WebsitesResultSerializer.INSTANCE;
    }
}
