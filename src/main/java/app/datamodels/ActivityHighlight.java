/*
 * Holds one highlight entry of seven values: id, image, name, a numeric count with its display
 * text, a content type and a Growth. Instances come from the mask constructor, which refuses any
 * mask missing one of the seven bits, and are then read through the public final fields. equals,
 * hashCode and toString all cover the same seven fields.
 */
package app.datamodels;

import app.ui.handlers.InteropUtils;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ActivityHighlight {
    public static final ActivityHighlightCompanion Companion = new ActivityHighlightCompanion();

    public final ContentType contentType;
    public final int count;

    public final String displayCount;

    public final String id;

    public final String image;

    public final Growth growth;

    public final String name;

    /**
     * Arguments arrive in serial order: str is id, str2 image, str3 name, str4 displayCount. Mask
     * 127 (0x7f) is seven set bits, one per field. For example 0x3f, with growth absent, gives
     * 0x3f & 0x7f = 63, which is not 127.
     */
    public ActivityHighlight(int seenMask, String str, String str2, String str3, int count, String str4, ContentType contentType, Growth growth) {
        // Reports missing required fields
        if (127 != (seenMask & 0x7f)) {
            le.l_2.V(seenMask, 127, ActivityHighlightSerializer.descriptor);
            throw null;
        }
        this.id = str;
        this.image = str2;
        this.name = str3;
        this.count = count;
        this.displayCount = str4;
        this.contentType = contentType;
        this.growth = growth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityHighlight)) {
            return false;
        }
        ActivityHighlight activityHighlight = (ActivityHighlight) obj;
        // contentType is compared by reference, the other object fields through null-tolerant
        // areEqual, and count as a plain int.
        return Intrinsics.areEqual(this.id, activityHighlight.id) && Intrinsics.areEqual(this.image, activityHighlight.image) && Intrinsics.areEqual(this.name, activityHighlight.name) && this.count == activityHighlight.count && Intrinsics.areEqual(this.displayCount, activityHighlight.displayCount) && this.contentType == activityHighlight.contentType && Intrinsics.areEqual(this.growth, activityHighlight.growth);
    }

    @Override
    public final int hashCode() {
        // Folds id first and growth last, multiplying by 31 between steps, over the same fields
        // that equals compares.
        return this.growth.hashCode() + ((this.contentType.hashCode() + InteropUtils.combineHash(this.displayCount, (InteropUtils.combineHash(this.name, InteropUtils.combineHash(this.image, this.id.hashCode() * 31, 31), 31) + this.count) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActivityHighlight(id=");
        builder.append(this.id);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", displayCount=");
        builder.append(this.displayCount);
        builder.append(", contentType=");
        builder.append(this.contentType);
        builder.append(", growth=");
        builder.append(this.growth);
        builder.append(')');
        return builder.toString();
    }
}
