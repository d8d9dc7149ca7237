/*
 * Returns the shared CapabilitiesCommunity serializer instance from serializer().
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class CapabilitiesCommunityCompanion {
	public CapabilitiesCommunityCompanion() {
	}

	public final KSerializer serializer() {
		return CapabilitiesCommunitySerializer.INSTANCE;
	}
}
