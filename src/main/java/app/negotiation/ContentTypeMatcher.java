/*
 * A content-type predicate that tests an incoming content type against one fixed pattern by
 * delegating to ContentType.match.
 */
package app.negotiation;

import app.net.http.ContentType;
import app.net.http.ContentTypePredicate;
import kotlin.jvm.internal.Intrinsics;

public final class ContentTypeMatcher implements ContentTypePredicate {
    public final ContentType pattern;

    public ContentTypeMatcher(ContentType pattern) {
        this.pattern = pattern;
    }

    @Override
    public final boolean matches(ContentType contentType) {
        // A null argument throws here, before match is reached.
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        return contentType.match(this.pattern);
    }
}
