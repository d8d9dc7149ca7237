/*
 * Returns the single shared serializer for FeedDeleteMessagePostBody values.
 */
package app.apicalls;

import kotlinx.serialization.KSerializer;

public final class FeedDeleteMessagePostBodyCompanion {
    public final KSerializer serializer() {
        return FeedDeleteMessagePostBodySerializer.INSTANCE;
    }
}
