/*
 * Hands out the single shared serializer for the highlight filters class.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class ActivityHighlightFiltersCompanion {
    public final KSerializer serializer() {
        return ActivityHighlightFiltersSerializer.INSTANCE;
    }
}
