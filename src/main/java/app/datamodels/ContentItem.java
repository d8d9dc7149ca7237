/*
 * Holds one published content record: id, name, link, a Content value, a publishedAt long and a
 * nullable editedAt. The direct constructor rejects null id, name, link or content; the mask
 * constructor checks only that all six fields were read. Instances compare by identity, since the
 * class does not override equals or hashCode.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ContentItem {
    public static final ContentItemCompanion Companion = new ContentItemCompanion();
    public final Content content;
    public final Long editedAt;
    public final String id;
    public final String link;
    public final String name;
    public final long publishedAt;

    /**
     * editedAt is the only reference argument not passed to Intrinsics.checkNotNullParameter; publishedAt is a primitive
     * long.
     */
    public ContentItem(String id, String name, String link, Content content, long publishedAt, Long editedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.name = name;
        this.link = link;
        this.content = content;
        this.publishedAt = publishedAt;
        this.editedAt = editedAt;
    }

    // The mask marks which fields were read; all six are required.
    public ContentItem(int mask, String id, String name, String link, Content content, long publishedAt, Long editedAt) {
        // 63 is 0x3f, one bit per field, so editedAt must have been read even though its value may
        // be null; mask 0x1f fails.
        if (63 != (mask & 0x3f)) {
            le.l_2.V(mask, 63, AdBannerSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.link = link;
        this.content = content;
        this.publishedAt = publishedAt;
        this.editedAt = editedAt;
    }
}
