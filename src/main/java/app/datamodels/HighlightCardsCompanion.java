/*
 * Returns the shared HighlightCardsSerializer instance from serializer().
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class HighlightCardsCompanion {
    public final KSerializer serializer() {
        return HighlightCardsSerializer.INSTANCE;
    }
}
