/*
 * Hands out AdBannerSerializer.INSTANCE, the serializer whose descriptor ContentItem's mask
 * constructor uses.
 */
package app.datamodels;

public final class ContentItemCompanion {
    public final dn.b_2 serializer() {
        return AdBannerSerializer.INSTANCE;
    }
}
