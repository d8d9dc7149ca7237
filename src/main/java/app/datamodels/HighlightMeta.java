/*
 * Holds one highlight's id, names, image, description, category and content type. A decoding
 * constructor builds it and demands all seven fields. Equality, hashing and text output all cover
 * the same seven fields in the same order.
 */
package app.datamodels;

import app.ui.handlers.InteropUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import le.l_2;

@Serializable
public final class HighlightMeta {
    public static final HighlightMetaCompanion Companion = new HighlightMetaCompanion();
    public final ContentType2 contentType;
    public final String category;
    public final String description;
    public final String displayName;
    public final String highlightId;
    public final String image;
    public final String name;

    public HighlightMeta(int i, String highlightId, String name, String displayName, String image, String description, String category, ContentType2 contentType) {
        // i has one bit per field present; all seven fields are required
        if (127 != (i & 127)) {
            // Example: if the image element is missing, bit 8 is clear, so i = 119 and 119 & 127
            // is not 127. The call then gets the seen mask, the required mask and the descriptor.
            l_2.V(i, 127, HighlightMetaSerializer.descriptor);
            throw null;
        }
        this.highlightId = highlightId;
        this.name = name;
        this.displayName = displayName;
        this.image = image;
        this.description = description;
        this.category = category;
        this.contentType = contentType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighlightMeta)) {
            return false;
        }
        HighlightMeta highlightMeta = (HighlightMeta) obj;
        // contentType is compared with ==, by identity, while the six strings are compared by
        // value.
        return Intrinsics.areEqual(this.highlightId, highlightMeta.highlightId) && Intrinsics.areEqual(this.name, highlightMeta.name) && Intrinsics.areEqual(this.displayName, highlightMeta.displayName) && Intrinsics.areEqual(this.image, highlightMeta.image) && Intrinsics.areEqual(this.description, highlightMeta.description) && Intrinsics.areEqual(this.category, highlightMeta.category) && this.contentType == highlightMeta.contentType;
    }

    public final int hashCode() {
        // Builds the hash from the innermost call outward. The id hash times 31 is folded with the
        // name, then the display name, image, description and category, each through
        // InteropUtils.combineHash. The content type hash is added last.
        return this.contentType.hashCode() + InteropUtils.combineHash(this.category, InteropUtils.combineHash(this.description, InteropUtils.combineHash(this.image, InteropUtils.combineHash(this.displayName, InteropUtils.combineHash(this.name, this.highlightId.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        return "HighlightMeta(highlightId=" + this.highlightId + ", name=" + this.name + ", displayName=" + this.displayName + ", image=" + this.image + ", description=" + this.description + ", category=" + this.category + ", contentType=" + this.contentType + ")";
    }
}
