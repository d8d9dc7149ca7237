package app.apicalls;

import app.pack.PackUtils;
import app.ui.handlers.InteropUtils;
import com.google.android.material.datepicker.f_2;
import kotlin.jvm.internal.Intrinsics;
import serialization.Serializable;

@Serializable
public final class StoryRescheduleRequest {
    public static final StoryRescheduleRequestCompanion Companion = new StoryRescheduleRequestCompanion();
    public final String endDate;
    public final String startDate;
    public final String storyId;

    /**
     * Decoding constructor. Bits 0 and 1 (storyId and startDate) are required, so seenFields & 3
     * must equal 3; bit 2 is optional.
     */
    public StoryRescheduleRequest(int seenFields, String storyId, String startDate, String endDate) {
        if (3 == (seenFields & 3)) {
            this.storyId = storyId;
            this.startDate = startDate;
            // With bit 2 clear, endDate is null. For example, seenFields 3 gives a null endDate,
            // while 7 keeps the decoded value.
            if ((seenFields & 4) == 0) {
                this.endDate = null;
            } else {
                this.endDate = endDate;
            }
        } else {
            PackUtils.throwMissingFields(seenFields, 3, StoryRescheduleRequestSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof StoryRescheduleRequest) && Intrinsics.areEqual(this.storyId, ((StoryRescheduleRequest) obj).storyId) && Intrinsics.areEqual(this.startDate, ((StoryRescheduleRequest) obj).startDate) && Intrinsics.areEqual(this.endDate, ((StoryRescheduleRequest) obj).endDate)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combineHash = InteropUtils.combineHash(this.startDate, this.storyId.hashCode() * 31, 31);
        String endDate = this.endDate;
        // A null endDate adds 0 to the hash.
        return combineHash + (endDate == null ? 0 : endDate.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StoryRescheduleRequest(storyId=");
        sb.append(this.storyId);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        return f_2.x(sb, this.endDate, ")");
    }

    /**
     * Only storyId is null-checked here; endDate may be null.
     */
    public StoryRescheduleRequest(String storyId, String startDate, String endDate) {
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        this.storyId = storyId;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
