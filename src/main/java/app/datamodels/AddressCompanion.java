/*
 * Companion holder returning the shared AddressSerializer instance.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class AddressCompanion {
    public AddressCompanion() {
    }

    public final KSerializer serializer() {
        return AddressSerializer.INSTANCE;
    }
}
