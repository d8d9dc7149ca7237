/*
 * Serializable response holding one isSuccess flag, decoded through a constructor that requires
 * bit 1 of the field mask.
 */
package app.apicalls;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class FeedDeleteMessageResponse {
    public static final FeedDeleteMessageResponseCompanion Companion = new FeedDeleteMessageResponseCompanion();
    public final boolean isSuccess;

    /**
     * A mask of 0 means isSuccess was absent, which throws a missing-field error instead of
     * defaulting to false.
     */
    public FeedDeleteMessageResponse(int seenFields, boolean isSuccess) {
        if (1 == (seenFields & 1)) {
            this.isSuccess = isSuccess;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, FeedDeleteMessageResponseSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FeedDeleteMessageResponse) && this.isSuccess == ((FeedDeleteMessageResponse) obj).isSuccess;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns 1 for true and 0 for false; both branches give the same mapping, so the early
        // return changes nothing.
        boolean isSuccess = this.isSuccess;
        if (isSuccess) {
            return 1;
        }
        return isSuccess ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "FeedDeleteMessageResponse(isSuccess=" + this.isSuccess + ")";
    }
}
