/*
 * Hands out the shared PushnotificationsSerializer singleton for Pushnotifications.Companion.
 */
package discovery;

import kotlinx.serialization.KSerializer;

public final class PushnotificationsCompanion
{
    public final KSerializer serializer() {
        return PushnotificationsSerializer.INSTANCE;
    }
}
