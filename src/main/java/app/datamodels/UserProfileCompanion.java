/*
 * Returns the single UserProfileSerializer instance, which UserProfile.serializer() also uses.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class UserProfileCompanion {
	public UserProfileCompanion() {
	}

	public final KSerializer serializer() {
		return UserProfileSerializer.INSTANCE;
	}
}
