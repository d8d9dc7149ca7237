/*
 * Exposes the shared ModifyContactResponseSerializer instance through serializer().
 */
package app.apicalls;

import kotlinx.serialization.KSerializer;

public final class ModifyContactResponseCompanion {
    public final KSerializer serializer() {
        return ModifyContactResponseSerializer.INSTANCE;
    }
}
