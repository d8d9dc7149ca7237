/*
 * Returns the shared ContactChangeEmailRequestSerializer singleton for this request type.
 */
package app.apicalls;

import kotlinx.serialization.KSerializer;

public final class ContactChangeEmailRequestCompanion {
    public final KSerializer serializer() {
        return ContactChangeEmailRequestSerializer.INSTANCE;
    }
}
