/*
 * Returns the shared serializer instance for StoryPublishRequest values.
 */
package app.apicalls;

import kotlinx.serialization.KSerializer;

public final class StoryPublishRequestCompanion {

    public final KSerializer serializer() {
        return StoryPublishRequestSerializer.INSTANCE;
    }
}
