/*
 * Returns the ActivityHighlightProfilesResponse serializer singleton to companion callers.
 */
package models;

import kotlinx.serialization.KSerializer;

public final class ActivityHighlightProfilesResponseCompanion {

	public final KSerializer serializer() {
		return ActivityHighlightProfilesResponseSerializer.INSTANCE;
	}
}
