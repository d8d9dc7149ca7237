/*
 * Returns the single ActivitiesResponse serializer instance to companion callers.
 */
package models;

import kotlinx.serialization.KSerializer;

public final class ActivitiesResponseCompanion {

	public final KSerializer serializer() {
		return ActivitiesResponseSerializer.INSTANCE;
	}
}
