package internal;

import kotlinx.serialization.KSerializer;

/** Stands for kotlinx.serialization.internal.ArrayListSerializer: see gn.d_2. */
public final class CollectionListSerializer extends gn.d_2 {
    public CollectionListSerializer(KSerializer elementSerializer, int kind) {
        super(elementSerializer, kind);
    }
}
