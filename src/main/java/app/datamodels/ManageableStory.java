/*
 * Models a story with server fields (id, link, thumbnail, optional schedule dates, shareability,
 * filters and update time) plus local fields for title, sync status, reason and pin state.
 * Decoding goes through the mask constructor, which requires id, link and thumbnailUri. It keeps
 * each optional element only when its mask bit is set and resets the local fields. Getters and
 * setters expose some dates and all local state to other code.
 */
package app.datamodels;

import app.database.RecordStatus;
import broadcast.BroadcastMessageFilterSerializer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Only the first eight fields are serial elements; title, syncStatus, reason and isPinned are
 * local state (isPinned: a feed story was seen; an admin story is being published).
 */
@Serializable
public final class ManageableStory {
    public final String id;
    public final String link;
    public final String thumbnailUri;
    /**
     * startDate, endDate, isShareable, filters and updatedAt can be changed after construction and
     * are null when their element was absent from decoded input.
     */
    public Long startDate;
    public Long endDate;
    public Boolean isShareable;
    public List filters;
    public Long updatedAt;
    public String title;
    public RecordStatus syncStatus;
    public String reason;
    public boolean isPinned;

    // Used by the generated serializer; bit n of seenMask marks element n as present.
    public ManageableStory(int seenMask, String id, String link, String thumbnailUri, Long startDate, Long endDate, Boolean isShareable, List filters, Long updatedAt) {
        // Mask 7 covers bits 0 to 2, which are id, link and thumbnailUri. A mask of 5 lacks link,
        // so it goes to le.l_2.V and then the throw, and no story is built.
        if (7 != (seenMask & 7)) {
            le.l_2.V(seenMask, 7, ManageableStorySerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.link = link;
        this.thumbnailUri = thumbnailUri;
        // Bits 3 to 7 (8, 0x10, 0x20, 0x40, 0x80) map to startDate, endDate, isShareable, filters
        // and updatedAt, and a clear bit leaves the field null even if an argument was passed.
        // Example: mask 0x4F sets bits 0 to 3 and bit 6, so only startDate and filters are kept
        // among the optional fields.
        if ((seenMask & 8) == 0) {
            this.startDate = null;
        } else {
            this.startDate = startDate;
        }
        if ((seenMask & 0x10) == 0) {
            this.endDate = null;
        } else {
            this.endDate = endDate;
        }
        if ((seenMask & 0x20) == 0) {
            this.isShareable = null;
        } else {
            this.isShareable = isShareable;
        }
        if ((seenMask & 0x40) == 0) {
            this.filters = null;
        } else {
            this.filters = filters;
        }
        if ((seenMask & 0x80) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        // Local-only fields are always reset on decoding, so a decoded story starts as
        // SAVED_ON_SERVER and unpinned.
        this.title = null;
        this.syncStatus = RecordStatus.SAVED_ON_SERVER;
        this.reason = null;
        this.isPinned = false;
    }

    public final String getId() { return id; }
    public final Long getStartDate() { return startDate; }
    public final Long getUpdatedAt() { return updatedAt; }
    public final String getTitle() { return title; }
    public final void setTitle(String title) { this.title = title; }
    public final RecordStatus getSyncStatus() { return syncStatus; }
    public final void setSyncStatus(RecordStatus syncStatus) { this.syncStatus = syncStatus; }
    public final String getReason() { return reason; }
    public final void setReason(String reason) { this.reason = reason; }
    public final boolean isPinned() { return isPinned; }
    public final void setIsPinned(boolean isPinned) { this.isPinned = isPinned; }

    public static final ManageableStoryCompanion Companion = new ManageableStoryCompanion();
    /**
     * Holds one slot per serial element in order; only index 6, filters, carries a serializer, for
     * a list of BroadcastMessageFilterSerializer items.
     */
    public static final dn.b_2[] childSerializers = {
        null, null, null, null, null, null,
        new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(BroadcastMessageFilterSerializer.INSTANCE)), null
    };

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManageableStory)) {
            return false;
        }
        ManageableStory o = (ManageableStory) other;
        // Equality and hashing cover the eight serial elements only, so stories that differ only
        // in title, status, reason or pin state compare equal.
        if (!Intrinsics.areEqual(id, o.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, o.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnailUri, o.thumbnailUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(startDate, o.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(endDate, o.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(isShareable, o.isShareable)) {
            return false;
        }
        if (!Intrinsics.areEqual(filters, o.filters)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, o.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id, link and thumbnailUri are hashed without null checks, so they must be non-null here;
        // each optional field adds 0 when null.
        int result = id.hashCode() * 31;
        result = (link.hashCode() + result) * 31;
        result = (thumbnailUri.hashCode() + result) * 31;
        result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        result = (result + (isShareable == null ? 0 : isShareable.hashCode())) * 31;
        result = (result + (filters == null ? 0 : filters.hashCode())) * 31;
        return result + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Like equals, the text lists only the serial elements and leaves out title, syncStatus,
        // reason and isPinned.
        return "ManageableStory(id=" + id + ", link=" + link + ", thumbnailUri=" + thumbnailUri + ", startDate=" + startDate + ", endDate="
                + endDate + ", isShareable=" + isShareable + ", filters=" + filters + ", updatedAt=" + updatedAt + ")";
    }
}
