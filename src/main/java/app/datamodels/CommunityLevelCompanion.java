/*
 * Gives callers the single CommunityLevelSerializer instance through serializer().
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class CommunityLevelCompanion {
	public CommunityLevelCompanion() {
	}

	public final KSerializer serializer() {
		return CommunityLevelSerializer.INSTANCE;
	}
}
