/*
 * Gives access to the shared PostDataSerializer instance for PostData.
 */
package app.auth2;

import kotlinx.serialization.KSerializer;

public final class PostDataCompanion {
    public final KSerializer serializer() {
        return PostDataSerializer.INSTANCE;
    }
}
