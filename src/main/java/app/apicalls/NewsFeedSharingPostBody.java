package app.apicalls;

import serialization.Serializable;

import plugin.PackUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body with a single id, which is required and non-null.
 */
@Serializable
public final class NewsFeedSharingPostBody {
    public static final NewsFeedSharingPostBodyCompanion Companion = new NewsFeedSharingPostBodyCompanion();
    public final String id;

    // seen0 marks which fields were present; id is required.
    public NewsFeedSharingPostBody(int seen0, String id2) {
        // Bit 0 of seen0 stands for id. A decode without it fails.
        if (1 != (seen0 & 1)) {
            PackUtils.throwMissingFields(seen0, 1, NewsFeedSharingPostBodySerializer.descriptor);
            throw null;
        }
        this.id = id2;
    }

    /**
     * Rejects null, which lets hashCode call id.hashCode() directly.
     */
    public NewsFeedSharingPostBody(String id2) {
        Intrinsics.checkNotNullParameter(id2, "id");
        this.id = id2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsFeedSharingPostBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((NewsFeedSharingPostBody) other).id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.id.hashCode();
    }

    public String toString() {
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("NewsFeedSharingPostBody(id="), this.id, ")");
    }
}
