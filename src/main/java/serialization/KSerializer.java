package serialization;

/**
 * Stands for kotlinx.serialization.KSerializer. dn.KSerializer and serializers.KSerializer extend it, and
 * every renamed serializer type is all three.
 */
public interface KSerializer<T> extends kotlinx.serialization.KSerializer<T> {
}
