/*
 * Gives callers the AddressSerializer singleton through serializer(), reached as
 * Address.Companion.
 */
package contact;

import kotlinx.serialization.KSerializer;

public final class AddressCompanion {
    public final KSerializer serializer() {
        return AddressSerializer.INSTANCE;
    }
}
