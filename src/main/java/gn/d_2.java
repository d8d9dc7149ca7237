package gn;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Stands for kotlinx.serialization.internal.ArrayListSerializer (obfuscated name; the shrinker merged
 * the collection serializers into one class, kind 0 being the ArrayList one, the only kind built).
 */
public class d_2 extends dn.ServedSerializer {
    @SuppressWarnings("unchecked")
    public d_2(KSerializer elementSerializer, int kind) {
        super(collection(elementSerializer, kind));
    }

    private static KSerializer collection(KSerializer elementSerializer, int kind) {
        if (kind != 0) throw new IllegalArgumentException("No collection serializer of kind " + kind);
        return new ArrayListSerializer(elementSerializer);
    }
}
