/*
 * Exposes the one MuteNotificationResponseSerializer instance through serializer().
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class MuteNotificationResponseCompanion {
	public MuteNotificationResponseCompanion() {
	}

	public final KSerializer serializer() {
		return MuteNotificationResponseSerializer.INSTANCE;
	}
}
