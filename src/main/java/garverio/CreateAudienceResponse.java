package garverio;

import app.serialization.PackUtils;

import dn.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response to an audience creation, carrying only the returned id.
 */
@Serializable
public final class CreateAudienceResponse {
    public static final CreateAudienceResponseCompanion Companion;
    public final String id;

    static {
        Companion = new CreateAudienceResponseCompanion();
    }

    /**
     * Bit 1 of seen1 must be set, meaning id was present in the decoded input.
     */
    public CreateAudienceResponse(int seen1, String id) {
        if (1 != (seen1 & 1)) {
            PackUtils.throwMissingFieldException(seen1, 1, CreateAudienceResponseSerializer.descriptor);
            throw null;
        } else {
            this.id = id;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof CreateAudienceResponse) {
                CreateAudienceResponse self = (CreateAudienceResponse) other;
                if (!Intrinsics.areEqual(this.id, self.id)) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes id alone, matching equals, which compares only id.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("CreateAudienceResponse(id="), this.id, ")");
    }
}
