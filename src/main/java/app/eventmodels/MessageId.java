package app.eventmodels;

import util.NullChecks;

/**
 * Wraps a single message id string. Once the constructor sets it, it does not change.
 */
public final class MessageId {
    public final String messageId;

    public MessageId(String messageId) {
        // The value passes through NullChecks before it is stored. An empty string is not rejected
        // here.
        NullChecks.checkParameter(messageId, "messageId");
        this.messageId = messageId;
    }
}
