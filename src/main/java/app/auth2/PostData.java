package app.auth2;

import errors.PackUtils;

import kotlin.jvm.internal.Intrinsics;

import serialization.Serializable;

@Serializable
public final class PostData {
    public static final PostDataCompanion Companion = new PostDataCompanion();
    public final String subscriber;
    public final String token;

    /**
     * Deserialization path: i is the mask of fields read, and both bits (3) are required, so 0, 1
     * or 2 throws.
     */
    public PostData(int i, String str, String str2) {
        if (3 != (i & 3)) {
            PackUtils.throwMissingFieldException(i, 3, PostDataSerializer.descriptor);
            throw null;
        }
        this.subscriber = str;
        this.token = str2;
    }

    public PostData(String subscriber, String token) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        Intrinsics.checkNotNullParameter(token, "token");
        this.subscriber = subscriber;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostData)) {
            return false;
        }
        PostData postData = (PostData) obj;
        return Intrinsics.areEqual(this.subscriber, postData.subscriber) && Intrinsics.areEqual(this.token, postData.token);
    }

    @Override
    public final int hashCode() {
        // Uses both fields so it matches equals: 31 * hash(subscriber) + hash(token).
        return (this.subscriber.hashCode() * 31) + this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "PostData(subscriber=" + this.subscriber + ", token=" + this.token + ")";
    }
}
