/*
 * Returns the shared NewsFeedSharingPostBodySerializer singleton for this body type.
 */
package app.apicalls;

import kotlinx.serialization.KSerializer;

public final class NewsFeedSharingPostBodyCompanion {
    public final KSerializer serializer() {
        return NewsFeedSharingPostBodySerializer.INSTANCE;
    }
}
