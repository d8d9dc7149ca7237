package models;

import dn.KSerializer;

public final class AdBannerListResponseCompanion {

	/**
	 * Returns the shared serializer for AdBannerListResponse.
	 */
	public final KSerializer serializer() {
		return AdBannerListResponseSerializer.INSTANCE;
	}
}
