/*
 * Exposes the shared SampleStringResponseSerializer instance through serializer().
 */
package app.apicalls;

import kotlinx.serialization.KSerializer;

public final class SampleStringResponseCompanion {
    public final KSerializer serializer() {
        return SampleStringResponseSerializer.INSTANCE;
    }
}
