/*
 * Returns the single CreateAudiencePostBodySerializer instance for this body type.
 */
package garverio;

public final class CreateAudiencePostBodyCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CreateAudiencePostBodySerializer.INSTANCE;
    }
}
