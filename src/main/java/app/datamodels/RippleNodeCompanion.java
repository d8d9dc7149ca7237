/*
 * Companion holder returning the shared RippleNodeSerializer instance.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class RippleNodeCompanion {
    public RippleNodeCompanion() {
    }

    public final KSerializer serializer() {
        return RippleNodeSerializer.INSTANCE;
    }
}
