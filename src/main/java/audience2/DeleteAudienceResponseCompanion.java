/*
 * Returns the single shared DeleteAudienceResponseSerializer instance used for
 * DeleteAudienceResponse values.
 */
package audience2;

import kotlinx.serialization.KSerializer;

/** Companion for DeleteAudienceResponse */
public final class DeleteAudienceResponseCompanion {
    public KSerializer serializer() {
        return DeleteAudienceResponseSerializer.INSTANCE;
    }
}
