/*
 * Returns the shared serializer instance for AutoUserLoginResultItem values.
 */
package app.apicalls;

import kotlinx.serialization.KSerializer;

public final class AutoUserLoginResultItemCompanion {

    public final KSerializer serializer() {
        return AutoUserLoginResultItemSerializer.INSTANCE;
    }
}
