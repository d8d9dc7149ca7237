/*
 * Returns the single shared serializer for StoryRescheduleRequest values.
 */
package app.apicalls;

import kotlinx.serialization.KSerializer;

public final class StoryRescheduleRequestCompanion {
    public final KSerializer serializer() {
        return StoryRescheduleRequestSerializer.INSTANCE;
    }
}
