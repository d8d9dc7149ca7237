package dn.served;

/**
 * kotlinx.serialization.internal.GeneratedSerializer as the serializers written against the served
 * Encoder and Decoder implement it, seen also as the obfuscated dn.b_2: see dn.served.KSerializer.
 */
public interface GeneratedSerializer<T> extends KSerializer<T>, kotlinx.serialization.internal.GeneratedSerializer<T> {
}
