/*
 * Returns the single UrisResponseSerializer.INSTANCE whenever serializer() is called.
 */
package models;

import kotlinx.serialization.KSerializer;

public final class UrisResponseCompanion {
    public final KSerializer serializer() {
        return UrisResponseSerializer.INSTANCE;
    }
}
