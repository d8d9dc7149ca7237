package garverio;

/**
 * Hands out the single shared serializer for CreateAudiencePostBody.
 */
public final class CreateAudiencePostBodyCompanion {
    public final dn.KSerializer serializer() {
        return CreateAudiencePostBodySerializer.INSTANCE;
    }
}
