/*
 * Filter entry made of a group, key and value, plus an optional id, name, description, order and
 * nested sub-filters. The mask constructor checks the required bits against
 * ContentFilterSerializer.descriptor. It fills absent optional fields with null, or with an empty
 * list for subFilters. The two-argument constructor builds an entry in group open with empty text
 * fields, order 0 and no sub-filters. equals and hashCode cover all eight fields and tolerate null
 * fields.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.handlers.InteropUtils;
import java.util.ArrayList;

@Serializable
public final class ContentFilter {
    public static final ContentFilterCompanion Companion = new ContentFilterCompanion();
    /**
     * There is one slot per element index, 0 to 7. Only index 7, subFilters, holds a serializer: a
     * list of ContentSubFilterSerializer items wrapped in ServedSerializer.
     */
    public static final dn.b_2[] childSerializers = {null, null, null, null, null, null, null, new dn.ServedSerializer(new ArrayListSerializer(ContentSubFilterSerializer.instance))};
    public final String groupId;
    public final String id;
    public final String key;
    public final String name;
    public final String description;
    public final String value;
    public final Integer order;
    /**
     * When the element is absent, the mask constructor supplies an empty list here, so the field
     * is not null after that path.
     */
    public final ArrayList subFilters;

    public ContentFilter(int seenFields, String groupId, String id, String key, String name, String description, String value, Integer order, ArrayList subFilters) {
        // groupId, key and value are required
        if (37 != (seenFields & 37)) {
            // Bits 1, 4 and 32 stand for groupId, key and value. For example, a mask of 5 lacks
            // value, so 5 & 37 = 5 and the throw is taken.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 37, ContentFilterSerializer.descriptor);
            throw null;
        }
        this.groupId = groupId;
        // The optional bits follow parameter order: 2 for id, 8 for name, 16 for description, 64
        // for order and 128 for subFilters. A clear bit stores null and ignores the argument.
        if ((seenFields & 2) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        this.key = key;
        if ((seenFields & 8) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenFields & 16) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.value = value;
        if ((seenFields & 64) == 0) {
            this.order = null;
        } else {
            this.order = order;
        }
        if ((seenFields & 128) == 0) {
            // A new empty list is made for each instance that lacks subFilters.
            this.subFilters = new ArrayList();
        } else {
            this.subFilters = subFilters;
        }
    }

    public ContentFilter(String key, String value) {
        // Only value is null-checked here, and key is stored as passed.
        Intrinsics.checkNotNullParameter(value, "value");
        Integer order = 0;
        ArrayList subFilters = new ArrayList();
        this.groupId = "open";
        this.id = "";
        this.key = key;
        this.name = "";
        this.description = "";
        this.value = value;
        this.order = order;
        this.subFilters = subFilters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentFilter)) {
            return false;
        }
        ContentFilter contentFilter = (ContentFilter) obj;
        if (!Intrinsics.areEqual(this.groupId, contentFilter.groupId) || !Intrinsics.areEqual(this.id, contentFilter.id) || !Intrinsics.areEqual(this.key, contentFilter.key) || !Intrinsics.areEqual(this.name, contentFilter.name) || !Intrinsics.areEqual(this.description, contentFilter.description) || !Intrinsics.areEqual(this.value, contentFilter.value) || !Intrinsics.areEqual(this.order, contentFilter.order) || !Intrinsics.areEqual(this.subFilters, contentFilter.subFilters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash;
        // Folds the fields in declaration order with multiplier 31. A null id, name, description
        // or subFilters adds 0, and a null order is replaced by 0, so order null and order 0
        // contribute the same.
        int hashCode = this.groupId.hashCode() * 31;
        String id = this.id;
        int subFiltersHash = 0;
        if (id == null) {
            idHash = 0;
        } else {
            idHash = id.hashCode();
        }
        int combineHash = InteropUtils.combineHash(this.key, (hashCode + idHash) * 31, 31);
        String name = this.name;
        int hashCode2 = (combineHash + (name == null ? 0 : name.hashCode())) * 31;
        String description = this.description;
        int combineHash2 = InteropUtils.combineHash(this.value, (hashCode2 + (description == null ? 0 : description.hashCode())) * 31, 31);
        Integer order = this.order;
        if (order == null) {
            order = 0;
        }
        int hashCode3 = (combineHash2 + order.hashCode()) * 31;
        ArrayList subFilters = this.subFilters;
        if (subFilters != null) {
            subFiltersHash = subFilters.hashCode();
        }
        return hashCode3 + subFiltersHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContentFilter(groupId=");
        sb.append(this.groupId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", subFilters=");
        sb.append(this.subFilters);
        sb.append(")");
        return sb.toString();
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ContentFilter> serializer() {
        return (kotlinx.serialization.KSerializer<ContentFilter>) Companion.serializer();
    }
}
