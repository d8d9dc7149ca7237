/*
 * Gives callers the one shared serializer used for audience objects.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class AudienceCompanion {
    public final KSerializer serializer() {
        return AudienceSerializer.INSTANCE;
    }
}
