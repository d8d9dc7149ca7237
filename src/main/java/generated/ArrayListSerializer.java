package generated;

import kotlinx.serialization.KSerializer;

/** Stands for kotlinx.serialization.internal.ArrayListSerializer: see gn.d_2. */
public final class ArrayListSerializer extends gn.d_2 {
    public ArrayListSerializer(KSerializer elementSerializer, int kind) {
        super(elementSerializer, kind);
    }
}
