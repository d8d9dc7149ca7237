package app.datamodels;

public final class AdBannerEditPostBodyCompanion {
    /**
     * Returns the shared serializer singleton for AdBannerEditPostBody.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return AdBannerEditPostBody2.INSTANCE;
    }
}
