/*
 * Returns the shared LeaderboardsRequestBodySerializer instance as this companion's serializer
 * object.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class LeaderboardsRequestBodyCompanion {
    public final KSerializer serializer() {
        return LeaderboardsRequestBodySerializer.instance;
    }
}
