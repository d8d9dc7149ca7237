/*
 * Returns the single shared serializer for FeedDeleteMessageResponse values.
 */
package app.apicalls;

import kotlinx.serialization.KSerializer;

public final class FeedDeleteMessageResponseCompanion {
    public final KSerializer serializer() {
        return FeedDeleteMessageResponseSerializer.INSTANCE;
    }
}
