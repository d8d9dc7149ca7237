/*
 * Holds one broadcast message and gives it value equality, hashing and a text form over all eight
 * fields: id, body, sender, share flag, timestamp, filters, update time and localized value. The
 * int-masked constructor takes field values together with a bit set saying which were present, and
 * fills defaults for the optional ones. The public constructors null-check their reference
 * arguments instead. copy builds a new instance, taking each field either from an existing message
 * or from its arguments, chosen by mask bit.
 */
package broadcast;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.model.MessageBody;

@kotlinx.serialization.Serializable
public final class BroadcastMessage {
    public static final BroadcastMessageSerializerProvider Companion = new BroadcastMessageSerializerProvider();

    /**
     * Per-field serializer slots in field order. Only index 5, the filters list, has an entry: a
     * list serializer over BroadcastMessageFilterSerializer. The other seven slots stay null.
     */
    public static final dn.b_2[] childSerializers = {null, null, null, null, null, new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(BroadcastMessageFilterSerializer.INSTANCE)), null, null};

    public final String id;

    public final MessageBody body;

    public final BroadcastMessageSender sender;
    public final boolean isShareable;
    public final long timestamp;

    /**
     * The only field not declared final, so it can be reassigned after construction, which changes
     * what equals and hashCode return.
     */
    public List filtersList;
    public final long updatedAt;

    public final LocalizedValue localizedValue;

    /**
     * Each bit of i marks one field as supplied, in declaration order: id 1, body 2, sender 4,
     * isShareable 8, timestamp 16, filtersList 32, updatedAt 64, localizedValue 128. These are the
     * same bits copy uses.
     */
    public BroadcastMessage(int i, String str, MessageBody messageBody, BroadcastMessageSender broadcastMessageSender,
                            boolean z2, long j, List list, long j2, LocalizedValue localizedValue) {
        // id, body, sender, timestamp and updatedAt must be present
        if ((87 != (i & 87))) {
            // Reached when any required bit is clear. For example, i = 86 lacks bit 1 (id), so 86
            // & 87 = 86, which differs from 87.
            le.l_2.V(i, 87, BroadcastMessageSerializer.descriptor);
            // The throw stops construction if the call above returns, so no instance is built with
            // a required field missing.
            throw null;
        }

        this.id = str;
        this.body = messageBody;
        this.sender = broadcastMessageSender;
        // With i = 87 only the required values are taken, giving isShareable false, an empty
        // filters list and a LocalizedValue built from null and "en".
        if ((i & 8) == 0) {
            this.isShareable = false;
        } else {
            this.isShareable = z2;
        }
        this.timestamp = j;
        if ((i & 32) == 0) {
            this.filtersList = EmptyList.INSTANCE;
        } else {
            this.filtersList = list;
        }
        this.updatedAt = j2;
        if ((i & 128) == 0) {
            this.localizedValue = new LocalizedValue(null, "en");
        } else {
            this.localizedValue = localizedValue;
        }
    }

    /**
     * Delegates with an empty filters list.
     */
    public BroadcastMessage(String id, MessageBody messageBody,
                            BroadcastMessageSender sender,
                            boolean isShareable, long timestamp, long updatedAt,
                            LocalizedValue localizedValue) {
        this(id, messageBody, sender, isShareable, timestamp, EmptyList.INSTANCE, updatedAt, localizedValue);
    }

    /**
     * Rejects a null id, body, sender, filtersList or localizedValue; the primitive fields need no
     * check.
     */
    public BroadcastMessage(String id, MessageBody messageBody,
                            BroadcastMessageSender sender,
                            boolean isShareable, long timestamp, List filtersList,
                            long updatedAt, LocalizedValue localizedValue) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(messageBody, "body");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(filtersList, "filtersList");
        Intrinsics.checkNotNullParameter(localizedValue, "localizedValue");

        this.id = id;
        this.body = messageBody;
        this.sender = sender;
        this.isShareable = isShareable;
        this.timestamp = timestamp;
        this.filtersList = filtersList;
        this.updatedAt = updatedAt;
        this.localizedValue = localizedValue;
    }

    // A set bit in mask takes that field from message instead of from the arguments
    public static BroadcastMessage copy(BroadcastMessage message, MessageBody messageBody, boolean isShareable,
                                        long timestamp, int mask) {
        // Only body, isShareable and timestamp have arguments. A cleared bit for id, sender,
        // filtersList or localizedValue yields null, which the checks below reject, so callers
        // must keep bits 1, 4, 0x20 and 0x80 set.
        String id = (mask & 1) != 0 ? message.id : null;
        MessageBody body = (mask & 2) != 0 ? message.body : messageBody;
        BroadcastMessageSender sender = (mask & 4) != 0 ? message.sender : null;
        boolean newIsShareable = (mask & 8) != 0 ? message.isShareable : isShareable;
        long newTimestamp = (mask & 0x10) != 0 ? message.timestamp : timestamp;
        List filtersList = (mask & 0x20) != 0 ? message.filtersList : null;
        // A cleared 0x40 bit sets updatedAt to 0 rather than failing. Example: mask 0xFD keeps
        // every field but takes body from the argument.
        long updatedAt = (mask & 0x40) != 0 ? message.updatedAt : 0L;
        LocalizedValue localizedValue = (mask & 0x80) != 0 ? message.localizedValue : null;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(filtersList, "filtersList");
        Intrinsics.checkNotNullParameter(localizedValue, "localizedValue");
        return new BroadcastMessage(id, body, sender, newIsShareable, newTimestamp, filtersList, updatedAt,
                localizedValue);
    }

    /**
     * Compares all eight fields in declaration order and returns at the first mismatch. Reference
     * fields go through Intrinsics.areEqual; primitives use !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BroadcastMessage)) {
            return false;
        }

        BroadcastMessage that = (BroadcastMessage) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sender, that.sender)) {
            return false;
        }
        if (this.isShareable != that.isShareable) {
            return false;
        }
        if (this.timestamp != that.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filtersList, that.filtersList)) {
            return false;
        }
        if (this.updatedAt != that.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localizedValue, that.localizedValue)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same eight fields as equals with multiplier 31, so equal messages hash alike. Each
     * long is reduced by XOR-ing its high and low halves, the fold Long.hashCode uses.
     */
    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (result + this.body.hashCode()) * 31;
        result = (result + this.sender.hashCode()) * 31;
        result = (result + (this.isShareable ? 1 : 0)) * 31;
        result = (result + (int) (this.timestamp ^ (this.timestamp >>> 32))) * 31;
        result = (result + this.filtersList.hashCode()) * 31;
        result = (result + (int) (this.updatedAt ^ (this.updatedAt >>> 32))) * 31;
        result = (result + this.localizedValue.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "BroadcastMessage(id="
                + this.id + ", body="
                + this.body + ", sender=" +
                this.sender + ", isShareable="
                + this.isShareable + ", timestamp=" +
                this.timestamp + ", filtersList=" +
                this.filtersList + ", updatedAt="
                + this.updatedAt + ", localizedValue=" +
                this.localizedValue + ")";
    }

}
