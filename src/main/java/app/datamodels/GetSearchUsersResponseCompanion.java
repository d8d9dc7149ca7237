/*
 * Returns the shared GetSearchUsersResponse serializer instance from serializer().
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class GetSearchUsersResponseCompanion {
	public GetSearchUsersResponseCompanion() {
	}

	public final KSerializer serializer() {
		return GetSearchUsersResponseSerializer.INSTANCE;
	}
}
