package app.apicalls;

import app.pack.PackUtils;
import com.google.android.material.datepicker.f_2;
import kotlin.jvm.internal.Intrinsics;
import serialization.Serializable;

@Serializable
public final class FeedDeleteMessagePostBody {
    public static final FeedDeleteMessagePostBodyCompanion Companion = new FeedDeleteMessagePostBodyCompanion();
    public final String messageId;

    /**
     * Decoding constructor. Bit 0 of seenFields marks messageId as read; without it the
     * missing-field error is raised and no instance is built.
     */
    public FeedDeleteMessagePostBody(int seenFields, String messageId) {
        if (1 == (seenFields & 1)) {
            this.messageId = messageId;
        } else {
            PackUtils.throwMissingFields(seenFields, 1, FeedDeleteMessagePostBodySerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FeedDeleteMessagePostBody) && Intrinsics.areEqual(this.messageId, ((FeedDeleteMessagePostBody) obj).messageId)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.messageId.hashCode();
    }

    @Override
    public final String toString() {
        return f_2.x(new StringBuilder("FeedDeleteMessagePostBody(messageId="), this.messageId, ")");
    }

    /**
     * Direct constructor. messageId must be non-null, which hashCode relies on.
     */
    public FeedDeleteMessagePostBody(String messageId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
    }
}
