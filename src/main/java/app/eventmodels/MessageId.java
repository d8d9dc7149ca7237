/*
 * Wraps one message identifier string; the constructor throws on null, so the field never holds
 * null.
 */
package app.eventmodels;

import kotlin.jvm.internal.Intrinsics;

public final class MessageId {
    public final String messageId;

    public MessageId(String messageId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
    }
}
