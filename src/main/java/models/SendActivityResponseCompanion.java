/*
 * Returns the SendActivityResponse serializer singleton to companion callers.
 */
package models;

import kotlinx.serialization.KSerializer;

public final class SendActivityResponseCompanion {

	public final KSerializer serializer() {
		return SendActivityResponseSerializer.INSTANCE;
	}
}
