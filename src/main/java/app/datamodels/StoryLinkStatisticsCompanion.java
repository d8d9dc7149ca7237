package app.datamodels;

public final class StoryLinkStatisticsCompanion {
    /**
     * Returns the shared serializer singleton for StoryLinkStatistics.
     */
    public final dn.b_2 serializer() {
        return StoryLinkStatisticsSerializer.INSTANCE;
    }
}
