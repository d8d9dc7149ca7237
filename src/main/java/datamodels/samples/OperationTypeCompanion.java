/*
 * Returns the OperationType serializer held in OperationType.serializerLazy.
 */
package datamodels.samples;

import kotlinx.serialization.KSerializer;

public final class OperationTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) OperationType.serializerLazy.getValue();
    }
}
