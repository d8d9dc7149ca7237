/*
 * Returns the Body serializer singleton to companion callers.
 */
package models;

import kotlinx.serialization.KSerializer;

public final class BodyCompanion {

	public final KSerializer serializer() {
		return BodySerializer.INSTANCE;
	}
}
