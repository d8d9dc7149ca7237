/*
 * Returns the SendContactActivityRequestBody serializer singleton to companion callers.
 */
package models;

import kotlinx.serialization.KSerializer;

public final class SendContactActivityRequestBodyCompanion {

	public final KSerializer serializer() {
		return SendContactActivityRequestBodySerializer.INSTANCE;
	}
}
