/*
 * Companion holder returning the shared FilterGroupSerializer instance.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class FilterGroupCompanion {
    public FilterGroupCompanion() {
    }

    public final KSerializer serializer() {
        return FilterGroupSerializer.INSTANCE;
    }
}
