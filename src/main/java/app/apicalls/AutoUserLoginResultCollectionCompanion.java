/*
 * Returns the one shared serializer instance used to encode and decode ResultCollection values.
 */
package app.apicalls;

import kotlinx.serialization.KSerializer;

public final class AutoUserLoginResultCollectionCompanion {

    public final KSerializer serializer() {
        return AutoUserLoginResultCollectionSerializer.INSTANCE;
    }
}
