/*
 * Hands callers the shared RadarHighlightProfilesResponseSerializer instance for
 * GetRadarHighlightProfilesResponse values.
 */
package app.datamodels.radar;

public final class RadarHighlightProfilesResponseCompanion {
    public final dn.b_2 serializer() {
        return RadarHighlightProfilesResponseSerializer.instance;
    }

}
