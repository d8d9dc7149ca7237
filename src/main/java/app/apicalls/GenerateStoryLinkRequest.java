package app.apicalls;

import serialization.Serializable;

import plugin.PackUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request for a story link. storyId and label are both required and non-null.
 */
@Serializable
public final class GenerateStoryLinkRequest {
    public static final GenerateStoryLinkRequestCompanion Companion = new GenerateStoryLinkRequestCompanion();
    public final String label;
    public final String storyId;

    // seen0 marks which fields were present; both are required.
    public GenerateStoryLinkRequest(int seen0, String storyId2, String label2) {
        // Mask 3 needs both of the two lowest bits. A seen0 of 1 or 2 fails the decode.
        if (3 != (seen0 & 3)) {
            PackUtils.throwMissingFields(seen0, 3, GenerateStoryLinkRequestSerializer.descriptor);
            // Ends this path so the final fields need no assignment after a failed check.
            throw null;
        }
        this.storyId = storyId2;
        this.label = label2;
    }

    /**
     * Direct construction rejects null for either field, so hashCode can call both without checks.
     */
    public GenerateStoryLinkRequest(String storyId2, String label2) {
        Intrinsics.checkNotNullParameter(storyId2, "storyId");
        Intrinsics.checkNotNullParameter(label2, "label");
        this.storyId = storyId2;
        this.label = label2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenerateStoryLinkRequest)) {
            return false;
        }
        GenerateStoryLinkRequest generateStoryLinkRequest = (GenerateStoryLinkRequest) other;
        if (!Intrinsics.areEqual(this.storyId, generateStoryLinkRequest.storyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, generateStoryLinkRequest.label)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.storyId.hashCode() * 31) + this.label.hashCode();
    }

    public String toString() {
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("GenerateStoryLinkRequest(storyId=")
                .append(this.storyId).append(", label="), this.label, ")");
    }
}
