package app.apicalls;

import dn.Serializable;
import le.PackUtils;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class NewsFeedSharingResponseBody {

    public static final NewsFeedSharingResponseBodyCompanion Companion = new NewsFeedSharingResponseBodyCompanion();
    public final String id;

    /**
     * Deserialization constructor. Without bit 0 ("id" read) it throws, so id is never assigned
     * from incomplete input.
     */
    public NewsFeedSharingResponseBody(int seenMask, String id) {
        if (1 != (seenMask & 1)) {
            PackUtils.throwMissingFieldException(seenMask, 1, NewsFeedSharingResponseBodySerializer.descriptor);
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsFeedSharingResponseBody)) {
            return false;
        }

        return Intrinsics.areEqual(this.id, ((NewsFeedSharingResponseBody) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("NewsFeedSharingResponseBody(id="), this.id, ")");
    }
}
