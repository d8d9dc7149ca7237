/*
 * Returns the shared DeletedContactsResponseSerializer singleton for this response type.
 */
package app.apicalls;

import kotlinx.serialization.KSerializer;

public final class DeletedContactsResponseCompanion {
    public final KSerializer serializer() {
        return DeletedContactsResponseSerializer.INSTANCE;
    }
}
