/*
 * Holds one filter record as a FilterType, five strings, a count and an ArrayList of SubFilter
 * entries, with six of those values also exposed under a second set of field names. Both
 * constructors assign the eight primary fields first and then copy them into the alias fields, so
 * the two names always hold the same references. The mask constructor takes a bit mask of the
 * fields read and requires every field but description. equals and hashCode use only the primary
 * fields, and serialization goes through Companion to BroadcastFilterSerializer.INSTANCE.
 */
package app.datamodels;

import app.ui.handlers.InteropUtils;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ActivityFeedItem {
    public static final ActivityFeedItemCompanion Companion = new ActivityFeedItemCompanion();
    /**
     * Eight slots, one per primary field in constructor order; only the last, for entries, holds a
     * serializer, a list of SubFilterSerializer elements.
     */
    public static final dn.b_2[] childSerializers = {null, null, null, null, null, null, null, new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(SubFilterSerializer.INSTANCE))};
    public final int count;
    public final String description;
    public final ArrayList<SubFilter> entries;
    public final String link;
    public final String name;
    public final String summary;
    public final String title;
    public final FilterType type;

    /*
     * The same values under the JSON names (BroadcastFilter's groupId, id, key, value, order,
     * subFilters), which the serializer and several screens read; fullId is the key a selected
     * filter is held under, its id.
     */
    public final FilterType groupId;
    public final String id;
    public final String key;
    public final String value;
    public final int order;
    public final ArrayList<SubFilter> subFilters;
    public final String fullId;

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ActivityFeedItem)) return false;
        ActivityFeedItem other = (ActivityFeedItem)object;
        if (this.type != other.type) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.summary, other.summary)) return false;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        if (!Intrinsics.areEqual(this.link, other.link)) return false;
        if (this.count != other.count) return false;
        if (!Intrinsics.areEqual(this.entries, other.entries)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String description = this.description;
        int descriptionHash = description != null ? description.hashCode() : 0;
        int typeHash = this.type.hashCode();
        return ((InteropUtils.combineHash(this.link, (InteropUtils.combineHash(this.summary, InteropUtils.combineHash(this.title, InteropUtils.combineHash(this.name, typeHash * 31, 31), 31), 31) + descriptionHash) * 31, 31) + this.count) * 31 + this.entries.hashCode());
    }

    @Override
    public final String toString() {
        return this.summary;
    }

    public ActivityFeedItem(FilterType type, String name, String title, String summary, String description, String link, int count, ArrayList<SubFilter> entries) {
        this.type = type;
        this.name = name;
        this.title = title;
        this.summary = summary;
        this.description = description;
        this.link = link;
        this.count = count;
        this.entries = entries;
        this.groupId = this.type;
        this.id = this.name;
        this.key = this.title;
        this.value = this.link;
        this.order = this.count;
        this.subFilters = this.entries;
        this.fullId = this.name;
    }

    // The mask marks which fields were read; only the description (bit 0x10) is optional.
    public ActivityFeedItem(int mask, FilterType type, String name, String title, String summary, String description, String link, int count, ArrayList entries) {
        // 239 is 0xef: every bit from 0x01 to 0x80 except 0x10. Mask 0xef or 0xff passes; 0xe7
        // fails because 0x08, summary's bit, is clear.
        if (239 != (mask & 0xef)) {
            le.l_2.V(mask, 239, BroadcastFilterSerializer.descriptor);
            throw null;
        }
        this.type = type;
        this.name = name;
        this.title = title;
        this.summary = summary;
        // A clear 0x10 bit sets description to null whatever argument was passed.
        this.description = (mask & 0x10) == 0 ? null : description;
        this.link = link;
        this.count = count;
        this.entries = entries;
        this.groupId = this.type;
        this.id = this.name;
        this.key = this.title;
        this.value = this.link;
        this.order = this.count;
        this.subFilters = this.entries;
        this.fullId = this.name;
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ActivityFeedItem> serializer() {
        return (kotlinx.serialization.KSerializer<ActivityFeedItem>) Companion.serializer();
    }
}
