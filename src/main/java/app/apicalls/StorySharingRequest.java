package app.apicalls;

import app.pack.PackUtils;
import com.google.android.material.datepicker.f_2;
import kotlin.jvm.internal.Intrinsics;
import serialization.Serializable;

@Serializable
public final class StorySharingRequest {
    public static final StorySharingRequestCompanion Companion = new StorySharingRequestCompanion();
    public final String storyId;

    /**
     * Decoding constructor. storyId is required, so bit 0 of seenFields must be set or the
     * missing-field error is raised instead of building an instance.
     */
    public StorySharingRequest(int seenFields, String storyId) {
        if (1 == (seenFields & 1)) {
            this.storyId = storyId;
        } else {
            PackUtils.throwMissingFields(seenFields, 1, StorySharingRequestSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof StorySharingRequest) && Intrinsics.areEqual(this.storyId, ((StorySharingRequest) obj).storyId)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.storyId.hashCode();
    }

    @Override
    public final String toString() {
        return f_2.x(new StringBuilder("StorySharingRequest(storyId="), this.storyId, ")");
    }

    /**
     * Direct constructor. storyId must be non-null, which hashCode relies on.
     */
    public StorySharingRequest(String storyId) {
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        this.storyId = storyId;
    }
}
