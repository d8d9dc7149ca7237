package app.datamodels;

public final class ActivityHighlightCompanion {
    /**
     * Returns the shared serializer singleton for ActivityHighlight.
     */
    public final dn.b_2 serializer() {
        return ActivityHighlightSerializer.INSTANCE;
    }
}
