/*
 * Companion holder that hands out the shared AdBannerCreatePostBodySerializer instance for the
 * request body.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class AdBannerCreatePostBodyCompanion {
    public AdBannerCreatePostBodyCompanion() {
    }

    public final KSerializer serializer() {
        return AdBannerCreatePostBodySerializer.INSTANCE;
    }
}
