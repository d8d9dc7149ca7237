package app.datamodels;

public final class AdBannerEditPostBodyCompanion {
    /**
     * Returns the shared serializer singleton for AdBannerEditPostBody.
     */
    public final dn.b_2 serializer() {
        return AdBannerEditPostBody2.INSTANCE;
    }
}
