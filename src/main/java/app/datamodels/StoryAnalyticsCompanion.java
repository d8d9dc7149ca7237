/*
 * Returns StoryLinkStatisticsSerializer.INSTANCE from serializer().
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class StoryAnalyticsCompanion {
    public final KSerializer serializer() {
        return StoryLinkStatisticsSerializer.INSTANCE;
    }
}
