/*
 * Returns the one SystemMessageSerializer instance used for SystemMessage.
 */
package systemmessage;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer serializer() {
        return SystemMessageSerializer.INSTANCE;
    }
}
