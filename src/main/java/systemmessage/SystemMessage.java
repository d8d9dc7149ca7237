package systemmessage;

import serialization.Serializable;

import pack.PackUtils;

import kotlin.jvm.internal.Intrinsics;

import app.model.MessageBody;

import utils.StringUtils;

@Serializable
public final class SystemMessage {
    public final String id;
    public final MessageBody body;
    public final long timestamp;

    @Override
    public final String toString() {
        return StringUtils.appendLongAndBuild(new StringBuilder("SystemMessage(id=").append(this.id).append(", body=").append(this.body).append(", timestamp="), this.timestamp, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemMessage)) {
            return false;
        }
        SystemMessage systemMessage = (SystemMessage) obj;
        if (!Intrinsics.areEqual(this.id, systemMessage.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, systemMessage.body)) {
            return false;
        }
        return this.timestamp == systemMessage.timestamp;
    }

    @Override
    public final int hashCode() {
        long ts = this.timestamp;
        // The long is folded to an int by XORing its halves. For example, a timestamp of 2^32 + 5
        // folds to 1 ^ 5 = 4.
        return ((this.body.hashCode() + (this.id.hashCode() * 31)) * 31) + ((int) (ts ^ (ts >>> 32)));
    }

    public SystemMessage(int seenFields, String id, MessageBody body, long timestamp) {
        // All three field bits (1 | 2 | 4 = 7) must be set. For example, seenFields 3 means the
        // timestamp was absent, so it throws.
        if (7 != (seenFields & 7)) {
            PackUtils.throwMissingField(seenFields, 7, SystemMessageSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.body = body;
        this.timestamp = timestamp;
    }

    public static final Companion Companion = new Companion();
}
