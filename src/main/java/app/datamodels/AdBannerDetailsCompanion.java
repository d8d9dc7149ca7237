/*
 * Hands out the shared AdBannerDetails serializer instance through serializer().
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class AdBannerDetailsCompanion {
	public AdBannerDetailsCompanion() {
	}

	public final KSerializer serializer() {
		return AdBannerDetailsSerializer.INSTANCE;
	}
}
