/*
 * Returns the single CreateAudienceResponseSerializer instance for the response type.
 */
package garverio;

public final class CreateAudienceResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CreateAudienceResponseSerializer.INSTANCE;
    }
}
