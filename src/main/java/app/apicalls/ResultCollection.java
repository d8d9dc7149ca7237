package app.apicalls;

import app.pack.PackUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;
import serialization.Serializable;
import serializers.CollectionSerializer;

@Serializable
public final class ResultCollection {
    public static final AutoUserLoginResultCollectionCompanion Companion = new AutoUserLoginResultCollectionCompanion();
    /**
     * AutoUserLoginResultItemSerializer handles the list elements, and the array is indexed by
     * element position.
     */
    public static final dn.b_2[] $childSerializers = {new CollectionSerializer(AutoUserLoginResultItemSerializer.INSTANCE, 0)};
    public final List collection;

    /**
     * Decoding constructor. collection is required, so bit 0 of seenFields must be set or the
     * missing-field error is raised with AutoUserLoginResultCollectionSerializer's descriptor.
     */
    public ResultCollection(int seenFields, List list) {
        if (1 == (seenFields & 1)) {
            this.collection = list;
        } else {
            PackUtils.throwMissingFields(seenFields, 1, AutoUserLoginResultCollectionSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResultCollection) {
                if (Intrinsics.areEqual(this.collection, ((ResultCollection) obj).collection)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.collection.hashCode();
    }

    @Override
    public final String toString() {
        return "ResultCollection(collection=" + this.collection + ")";
    }
}
