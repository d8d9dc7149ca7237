package app.apicalls;

import serialization.KSerializer;

/**
 * Returns the single shared serializer instance for DeletedContactsRequest.
 */
public final class DeletedContactsRequestCompanion {
    public final KSerializer serializer() {
        return DeletedContactsRequestSerializer.INSTANCE;
    }
}
