package serializers;

/** Stands for kotlinx.serialization.KSerializer: see serialization.KSerializer. */
public interface KSerializer<T> extends dn.KSerializer<T> {
}
