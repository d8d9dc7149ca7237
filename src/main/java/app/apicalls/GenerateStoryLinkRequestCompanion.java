/*
 * Exposes the shared GenerateStoryLinkRequestSerializer instance through its serializer() method.
 */
package app.apicalls;

import kotlinx.serialization.KSerializer;

public final class GenerateStoryLinkRequestCompanion {
    public final KSerializer serializer() {
        return GenerateStoryLinkRequestSerializer.INSTANCE;
    }
}
