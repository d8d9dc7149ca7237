/*
 * Represents a header value whose identity is its disposition string plus its parameter list, with
 * equality and hashing defined over those two fields from HeaderValue.
 */
package app.net.http;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ContentDisposition extends HeaderValue {
    public static final int NONE = 0;
    static {
        List emptyList = CollectionsKt.emptyList();
        new ContentDisposition("file", emptyList);
        new ContentDisposition("mixed", emptyList);
        new ContentDisposition("attachment", emptyList);
        new ContentDisposition("inline", emptyList);
    }

    public ContentDisposition(String disposition, List parameters) {
        super(disposition, parameters);
        // These null checks run only after the superclass constructor has already received both
        // arguments.
        Intrinsics.checkNotNullParameter(disposition, "disposition");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ContentDisposition) {
            HeaderValue other = (ContentDisposition) obj;
            // Equal only when both the value and the parameter list match; a HeaderValue of any
            // other class never equals this one.
            if (Intrinsics.areEqual(this.value, other.value) && Intrinsics.areEqual(this.parameters, other.parameters)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the value hash plus the parameters hash, so objects that are equal
        // under equals always hash alike.
        return this.parameters.hashCode() + (this.value.hashCode() * 31);
    }
}
