/*
 * Holds a serializable campaign record: two required ids, optional language-keyed admin content,
 * one optional content holder, message filters, a from/to range and a timestamp.
 * CampaignSerializer builds instances through the bit-mask constructor, which enforces the
 * required fields and fills defaults for absent optional ones. The plain constructor and copy
 * serve creation in code. deepCopy round-trips an instance through JSON with the same serializer,
 * and toSummary condenses the English admin content and the date range into a CampaignFeedItem.
 */
package app.campaigns2;

import broadcast.BroadcastMessageFilterSerializer;
import app.claims.SerializerHolder;
import datetime.Clock;
import datetime.DateCalculator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import java.util.Map;

@Serializable
public final class Campaign {
    public static final CampaignCompanion Companion = new CampaignCompanion();
    /**
     * Indexed like the descriptor's elements. Only slot 4 (messageFilters) needs a prebuilt list
     * serializer; the other slots are null and CampaignSerializer picks their serializers itself.
     */
    public static final KSerializer[] childSerializers = {
            null,
            null,
            null,
            null,
            new ArrayListSerializer(BroadcastMessageFilterSerializer.instance),
            null,
            null,
            null
    };

    public final String id;
    public final String creatorId;
    /**
     * Serialized under the element name "contents". When decoded through
     * CulturalHolderMapSerializer, the keys are each holder's language, which toSummary relies on
     * when it looks up "en".
     */
    public final Map<String, CampaignCulturalHolder> adminContent;
    public final CampaignCulturalHolder content;
    public final List messageFilters;
    public final long from;
    public final Long to;
    public final long timestamp;

    // bitMask marks which fields were present in the decoded input.
    public Campaign(int bitMask, String id, String creatorId, Map contents, CampaignCulturalHolder content, List messageFilters, long from, Long to, long timestamp) {
        // 0xA3 is bits 0, 1, 5 and 7, so id, creatorId, from and timestamp are required. For
        // example, a mask of 0xE3 passes and also keeps to, while 0x83 lacks from and makes the
        // call below throw.
        if (0xA3 != (bitMask & 0xA3)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 0xA3, CampaignSerializer.descriptor);
            // throwMissingFieldException throws MissingFieldException; the throw null only
            // satisfies the compiler's definite-assignment rules for the final fields.
            throw null;
        }
        this.id = id;
        this.creatorId = creatorId;
        // Absent optional fields get their defaults here: null for adminContent, content and to,
        // and an empty list for messageFilters. The serializer compares against these same
        // defaults when deciding whether to omit a field.
        if ((bitMask & 0x4) == 0) {
            this.adminContent = null;
        } else {
            this.adminContent = contents;
        }
        if ((bitMask & 0x8) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((bitMask & 0x10) == 0) {
            this.messageFilters = EmptyList.INSTANCE;
        } else {
            this.messageFilters = messageFilters;
        }
        this.from = from;
        if ((bitMask & 0x40) == 0) {
            this.to = null;
        } else {
            this.to = to;
        }
        this.timestamp = timestamp;
    }

    /**
     * Takes every value as given, with no defaults or checks; hashCode dereferences id and
     * creatorId, so they are expected to be non-null.
     */
    public Campaign(String id, String creatorId, Map adminContent, CampaignCulturalHolder content, List messageFilters, long from, Long to, long timestamp) {
        this.id = id;
        this.creatorId = creatorId;
        this.adminContent = adminContent;
        this.content = content;
        this.messageFilters = messageFilters;
        this.from = from;
        this.to = to;
        this.timestamp = timestamp;
    }

    // Fields whose bit is set in bitMask come from campaign; the rest come from the arguments or defaults.
    public static Campaign copy(Campaign campaign, Map adminContent, long from, Long to, int bitMask) {
        // A clear bit takes the argument for adminContent, from and to, but null for id,
        // creatorId, content and messageFilters and 0 for timestamp. With bitMask 0xFF every field
        // comes from campaign; with 0x9B the adminContent, from and to arguments replace the
        // stored ones.
        String id = (bitMask & 0x1) != 0 ? campaign.id : null;
        String creatorId = (bitMask & 0x2) != 0 ? campaign.creatorId : null;
        Map resolvedAdminContent = (bitMask & 0x4) != 0 ? campaign.adminContent : adminContent;
        CampaignCulturalHolder content = (bitMask & 0x8) != 0 ? campaign.content : null;
        List messageFilters = (bitMask & 0x10) != 0 ? campaign.messageFilters : null;
        long resolvedFrom = (bitMask & 0x20) != 0 ? campaign.from : from;
        Long resolvedTo = (bitMask & 0x40) != 0 ? campaign.to : to;
        long timestamp = (bitMask & 0x80) != 0 ? campaign.timestamp : 0L;

        // getClass() throws NullPointerException when campaign is null. The two checks that follow
        // throw when bit 0x1 or 0x2 was clear, since id or creatorId is then null.
        campaign.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(creatorId, "creatorId");
        return new Campaign(id, creatorId, resolvedAdminContent, content, messageFilters, resolvedFrom, resolvedTo, timestamp);
    }

    public final Campaign deepCopy() {
        // The copy is made by encoding to a JSON string and decoding it back with the shared
        // clientSerializer, so only serialized state survives. Nested holders and lists become new
        // objects, and MediaContent.file comes back null because the serializer never writes it.
        Json json = SerializerHolder.clientSerializer;
        CampaignCompanion companion = Companion;
        KSerializer serializer = companion.serializer();
        return (Campaign) json.decodeFromString(serializer, json.encodeToString(serializer, this));
    }

    public final CampaignFeedItem toSummary() {
        // Both strings default to empty and are replaced only when the "en" entry of adminContent
        // supplies them. A missing map, missing entry, missing media list or null thumbnail leaves
        // the empty string.
        String thumbnail = "";
        String title = thumbnail;

        if (adminContent != null) {
            CampaignCulturalHolder englishContent = (CampaignCulturalHolder) adminContent.get("en");
            if (englishContent != null) {
                List mediaFiles = englishContent.mediaFiles;
                if (mediaFiles != null) {
                    // Only the first media file is consulted; an empty list yields null here and
                    // keeps the empty thumbnail.
                    Object firstMedia = CollectionsKt.firstOrNull(mediaFiles);
                    if (firstMedia != null) {
                        MediaContent media = (MediaContent) firstMedia;
                        String thumbnailUrl = media.thumbnailUrl;
                        if (thumbnailUrl != null) {
                            thumbnail = thumbnailUrl;
                        }
                    }
                }
            }
        }

        if (adminContent != null) {
            CampaignCulturalHolder englishContent = (CampaignCulturalHolder) adminContent.get("en");
            if (englishContent != null) {
                String englishTitle = englishContent.title;
                if (englishTitle != null) {
                    title = englishTitle;
                }
            }
        }

        long from = this.from;
        Long to = this.to;

        // An open-ended campaign (to == null) gets an end one day after the current local time,
        // computed through DateCalculator from Clock.now(), so the summary always carries a
        // concrete end value.
        if (to != null) {
            to = to.longValue();
        } else {
            java.util.TimeZone clock = Clock.now();
            DateCalculator date = new DateCalculator(clock);
            to = date.withLocalMillis(date.chronology.days().add(1, date.localMillis)).localMillis;
        }

        return new CampaignFeedItem(id, thumbnail, title, from, to.longValue(), timestamp);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all eight fields: from and timestamp by value, and the rest with null-tolerant
        // equality, matching the fields that hashCode mixes in.
        if (this == other) return true;
        if (!(other instanceof Campaign)) return false;

        Campaign otherCampaign = (Campaign) other;
        if (!Intrinsics.areEqual(id, otherCampaign.id)) return false;
        if (!Intrinsics.areEqual(creatorId, otherCampaign.creatorId)) return false;
        if (!Intrinsics.areEqual(adminContent, otherCampaign.adminContent)) return false;
        if (!Intrinsics.areEqual(content, otherCampaign.content)) return false;
        if (!Intrinsics.areEqual(messageFilters, otherCampaign.messageFilters)) return false;
        if (from != otherCampaign.from) return false;
        if (!Intrinsics.areEqual(to, otherCampaign.to)) return false;

        return timestamp == otherCampaign.timestamp;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination; the long fields are folded to int by XOR of
        // their high and low halves, the same as Long.hashCode.
        int result = id.hashCode();
        result = result * 31 + creatorId.hashCode();
        result = result * 31 + (adminContent == null ? 0 : adminContent.hashCode());
        result = result * 31 + (content == null ? 0 : content.hashCode());
        result = result * 31 + (messageFilters == null ? 0 : messageFilters.hashCode());
        result = result * 31 + ((int) (from ^ (from >>> 32)));
        result = result * 31 + (to == null ? 0 : to.hashCode());
        result = result * 31 + ((int) (timestamp ^ (timestamp >>> 32)));
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Campaign(id=");
        sb.append(id).append(", creatorId=").append(creatorId).append(", adminContent=");
        sb.append(adminContent).append(", content=").append(content).append(", messageFilters=");
        sb.append(messageFilters).append(", from=").append(from).append(", to=");
        sb.append(to).append(", timestamp=");
        sb.append(timestamp).append(')');
        return sb.toString();
    }
}
