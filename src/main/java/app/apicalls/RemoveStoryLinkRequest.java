/*
 * Pairs a story id with a StoryLink as an immutable value. Callers can build it, with their
 * arguments null-checked, or it can come from decoded data checked by a field bitmask. Equality
 * and hashing use both fields, so a different link makes a different request.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class RemoveStoryLinkRequest {
    public static final RemoveStoryLinkRequestCompanion Companion = new RemoveStoryLinkRequestCompanion();
    public final String storyId;
    public final app.datamodels.StoryLink link;

    // Used when deserializing; n is the bitmask of the fields that were read.
    public RemoveStoryLinkRequest(final int n, final String storyId, final app.datamodels.StoryLink link) {
        // storyId sets bit 1 and link sets bit 2. With n = 1, 1 & 3 = 1, so the constructor does
        // not return normally.
        if (0x3 != (n & 0x3)) {
            le.l_2.V(n, 3, RemoveStoryLinkRequestSerializer.descriptor);
            throw null;
        }
        this.storyId = storyId;
        this.link = link;
    }

    public RemoveStoryLinkRequest(final String storyId, final app.datamodels.StoryLink link) {
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        Intrinsics.checkNotNullParameter(link, "link");
        this.storyId = storyId;
        this.link = link;
    }

    @Override public final boolean equals(final Object o) {
        if (this == o) { return true; }
        if (!(o instanceof RemoveStoryLinkRequest)) { return false; }
        final RemoveStoryLinkRequest removeStoryLinkRequest = (RemoveStoryLinkRequest)o;
        return Intrinsics.areEqual(this.storyId, removeStoryLinkRequest.storyId) && Intrinsics.areEqual(this.link, removeStoryLinkRequest.link);
    }
    /**
     * The storyId hash times 31 plus the link hash. For example, storyId "a" (97) and a link
     * hashing to 10 give 3017.
     */
    @Override public final int hashCode() { return this.link.hashCode() + this.storyId.hashCode() * 31; }
    @Override public final String toString() { return "RemoveStoryLinkRequest(storyId=" + this.storyId + ", link=" + this.link + ")"; }
}
