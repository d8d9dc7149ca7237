package gn;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

/**
 * Stands for kotlinx.serialization.internal.HashMapSerializer / LinkedHashMapSerializer (obfuscated
 * name; the shrinker merged the two): kind 0 builds a HashMap, kind 1 a LinkedHashMap.
 */
public final class h0 extends dn.ServedSerializer {
    @SuppressWarnings("unchecked")
    public h0(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        super(kind == 0 ? new HashMapSerializer(keySerializer, valueSerializer) : new LinkedHashMapSerializer(keySerializer, valueSerializer));
    }
}
