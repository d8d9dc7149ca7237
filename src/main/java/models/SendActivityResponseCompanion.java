package models;

import dn.KSerializer;

public final class SendActivityResponseCompanion {

	/**
	 * Returns the shared serializer for SendActivityResponse.
	 */
	public final KSerializer serializer() {
		return SendActivityResponseSerializer.INSTANCE;
	}
}
