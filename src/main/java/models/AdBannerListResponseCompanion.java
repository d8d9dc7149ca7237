/*
 * Returns the AdBannerListResponse serializer singleton to companion callers.
 */
package models;

import kotlinx.serialization.KSerializer;

public final class AdBannerListResponseCompanion {

	public final KSerializer serializer() {
		return AdBannerListResponseSerializer.INSTANCE;
	}
}
