/*
 * Hands out the shared PushnotificationsV1Serializer singleton for PushnotificationsV1.Companion.
 */
package discovery;

import kotlinx.serialization.KSerializer;

public final class PushnotificationsV1Companion
{
    public final KSerializer serializer() {
        return PushnotificationsV1Serializer.INSTANCE;
    }
}
