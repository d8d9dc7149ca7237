/*
 * Returns the shared serializer instance used for NewsFeedSharingResponseBody values.
 */
package app.apicalls;

import kotlinx.serialization.KSerializer;

public final class NewsFeedSharingResponseBodyCompanion {

    public final KSerializer serializer() {
        return NewsFeedSharingResponseBodySerializer.INSTANCE;
    }
}
