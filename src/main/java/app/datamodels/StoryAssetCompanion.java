/*
 * Hands out StoryAssetSerializer.INSTANCE, the shared serializer for StoryAsset.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class StoryAssetCompanion {
    public final KSerializer serializer() {
        return StoryAssetSerializer.INSTANCE;
    }
}
