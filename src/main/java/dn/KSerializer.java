package dn;

/** Stands for kotlinx.serialization.KSerializer: see serialization.KSerializer. */
public interface KSerializer<T> extends serialization.KSerializer<T> {
}
