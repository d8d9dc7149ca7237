/*
 * Gives callers the EngageContactTemplateSerializer singleton through serializer(), reached as
 * EngageContactTemplate.Companion.
 */
package contact;

import kotlinx.serialization.KSerializer;

public final class EngageContactTemplateCompanion {
    public final KSerializer serializer() {
        return EngageContactTemplateSerializer.INSTANCE;
    }
}
