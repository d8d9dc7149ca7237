/*
 * Immutable value holding three strings, uri, thumbnailUri and type, compared field by field. One
 * constructor is for code that builds a Content directly and null-checks each argument. The other
 * takes a mask of decoded elements and requires all three bits.
 */
package app.datamodels;

import com.google.android.material.datepicker.f_2;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.handlers.InteropUtils;

@Serializable
public final class Content {
    public static final ContentCompanion Companion = new ContentCompanion();
    public final String thumbnailUri;
    public final String type;
    public final String uri;

    public Content(int seenFields, String uri, String thumbnailUri, String type) {
        // The mask 7 covers bits 1, 2 and 4 for uri, thumbnailUri and type. For example, a mask of
        // 5 lacks thumbnailUri, so 5 & 7 = 5 and the helper throws a missing-field exception.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, ContentSerializer.descriptor);
            // The helper throws, so this line is not reached. It lets Java see that the branch
            // ends before the final fields are assigned.
            throw null;
        }
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Content)) {
            return false;
        }
        Content content = (Content) obj;
        if (!Intrinsics.areEqual(this.uri, content.uri) || !Intrinsics.areEqual(this.thumbnailUri, content.thumbnailUri) || !Intrinsics.areEqual(this.type, content.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes uri, thumbnailUri and type with multiplier 31, covering the same three fields that
        // equals compares.
        return this.type.hashCode() + InteropUtils.combineHash(this.thumbnailUri, this.uri.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Content(uri=");
        sb.append(this.uri);
        sb.append(", thumbnailUri=");
        sb.append(this.thumbnailUri);
        sb.append(", type=");
        return f_2.x(sb, this.type, ")");
    }

    public Content(String uri, String thumbnailUri, String type) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        Intrinsics.checkNotNullParameter(type, "type");
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.type = type;
    }
}
