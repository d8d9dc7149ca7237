/*
 * Exposes the shared DeletedContactsRequestSerializer instance through serializer().
 */
package app.apicalls;

import kotlinx.serialization.KSerializer;

public final class DeletedContactsRequestCompanion {
    public final KSerializer serializer() {
        return DeletedContactsRequestSerializer.INSTANCE;
    }
}
