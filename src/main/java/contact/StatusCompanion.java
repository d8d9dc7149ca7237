/*
 * Returns the shared StatusSerializer instance for encoding and decoding Status.
 */
package contact;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class StatusCompanion {
    @NotNull
    public final KSerializer serializer() {
        return StatusSerializer.INSTANCE;
    }
}
