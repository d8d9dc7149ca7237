/*
 * Hands out the shared ArraySerializer so that ArrayBody.serializer() can reach it.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ArrayCompanion {
    public final KSerializer serializer() {
        return ArraySerializer.INSTANCE;
    }
}
