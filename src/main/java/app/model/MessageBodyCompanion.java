/*
 * Returns the BodyTypeSerializer instance that MessageBody is annotated to use.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class MessageBodyCompanion {
    public final KSerializer serializer() {
        return BodyTypeSerializer.INSTANCE;
    }
}
