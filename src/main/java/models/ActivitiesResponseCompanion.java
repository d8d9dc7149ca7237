package models;

import dn.KSerializer;

public final class ActivitiesResponseCompanion {

	/**
	 * Returns the shared serializer for ActivitiesResponse.
	 */
	public final KSerializer serializer() {
		return ActivitiesResponseSerializer.INSTANCE;
	}
}
