/*
 * Companion holder returning CommunityCardGrowthSerializer.INSTANCE as the serializer for
 * NamedRef.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class NamedRefCompanion {
    public NamedRefCompanion() {
    }

    public final KSerializer serializer() {
        return CommunityCardGrowthSerializer.INSTANCE;
    }
}
